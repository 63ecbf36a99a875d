/*
 * Open base class holding one Delegate, fixed at construction.
 */
package app.animation

open class DelegateBase(@JvmField val delegate: Delegate)
