/*
 * Declares an empty abstract class that other classes may extend.
 */
package app.animation

abstract class BaseSupport
