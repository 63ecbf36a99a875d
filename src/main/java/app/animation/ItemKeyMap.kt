/*
 * A plain HashMap of any keys and values, presized by capacity.
 */
package app.animation

class ItemKeyMap(initialCapacity: Int) : HashMap<Any?, Any?>(initialCapacity)
