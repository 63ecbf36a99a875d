/*
 * Holds an optional int array, two longs of bits and an int offset.
 */
package app.animation

class Bits(val extras: IntArray?, val lowBits: Long, val highBits: Long, val offset: Int)
