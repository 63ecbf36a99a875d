/*
 * Emits each set index of a Bits value to the collector: extras first, then low-word bits, then
 * high-word bits.
 */
package app.animation

class BitSetIterator(private val bits: Bits) {
    suspend fun collect(collector: Collector) {
        bits.extras?.forEach { collector.emit(it) }
        for (i in 0 until 64) {
            if ((bits.lowBits and (1L shl i)) != 0L) {
                collector.emit(bits.offset + i)
            }
        }
        for (i in 0 until 64) {
            if ((bits.highBits and (1L shl i)) != 0L) {
                // High-word bit i maps to offset + 64 + i, so offset 0 and bit 3 emit 67.
                collector.emit(64 + i + bits.offset)
            }
        }
    }
}
