/*
 * Holds one fixed order number for a grouped item.
 */
package app.animation

class GroupItem(@JvmField val order: Int)
