/*
 * Each buffer reads the shared gains array, rebuilds one set of filter coefficients per active
 * band when that array's reference has changed, and runs every sample through the active bands in
 * series, keeping a separate history per band and channel. Changes are found by identity, so new
 * gains apply only when a new array is assigned to gains. A new format or a reset forces a
 * rebuild.
 */
package com.brinobex.music.audio

import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.BaseAudioProcessor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * The equalizer in the playback chain: one peaking filter per band (gains in dB, −15..+15) on 16-bit
 * PCM. The gains are shared by every player; a change takes effect on the next buffer.
 */
class EqualizerAudioProcessor : BaseAudioProcessor() {
    companion object {
        val BAND_FREQUENCIES = intArrayOf(31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000)

        @Volatile
        var gains: IntArray = IntArray(BAND_FREQUENCIES.size)
    }

    private var channels = 0
    private var sampleRate = 0
    private var appliedGains: IntArray? = null
    // Per band: b0, b1, b2, a1, a2 (normalised); per band and channel: x1, x2, y1, y2.
    private var coefficients = emptyArray<DoubleArray>()
    private var state = emptyArray<DoubleArray>()

    override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
        if (inputAudioFormat.encoding != C.ENCODING_PCM_16BIT) throw AudioProcessor.UnhandledAudioFormatException(inputAudioFormat)
        channels = inputAudioFormat.channelCount
        sampleRate = inputAudioFormat.sampleRate
        appliedGains = null
        return inputAudioFormat
    }

    private fun updateFilters(g: IntArray) {
        // Skips zero gains, missing entries and bands at or above half the sample rate; at 22050
        // Hz the 16000 Hz band is dropped.
        val active = BAND_FREQUENCIES.indices.filter { g.getOrElse(it) { 0 } != 0 && BAND_FREQUENCIES[it] < sampleRate / 2 }
        coefficients = Array(active.size) { i ->
            val band = active[i]
            // Amplitude factor: +6 dB gives 10^0.15 ≈ 1.41.
            val a = 10.0.pow(g[band] / 40.0)
            // Centre frequency in radians per sample: 1000 Hz at 44100 Hz is about 0.142.
            val w0 = 2 * PI * BAND_FREQUENCIES[band] / sampleRate
            val alpha = sin(w0) / (2 * 1.41)
            val a0 = 1 + alpha / a
            doubleArrayOf((1 + alpha * a) / a0, -2 * cos(w0) / a0, (1 - alpha * a) / a0, -2 * cos(w0) / a0, (1 - alpha / a) / a0)
        }
        // Histories start at zero on every rebuild, each stored at slot band × channels + channel.
        state = Array(coefficients.size * channels) { DoubleArray(4) }
        appliedGains = g
    }

    override fun queueInput(inputBuffer: ByteBuffer) {
        val size = inputBuffer.remaining()
        if (size == 0) return
        val g = gains
        if (g !== appliedGains) updateFilters(g)
        val input = inputBuffer.order(ByteOrder.LITTLE_ENDIAN)
        val output = replaceOutputBuffer(size).order(ByteOrder.LITTLE_ENDIAN)
        var channel = 0
        while (input.remaining() >= 2) {
            var x = input.short.toDouble()
            for (band in coefficients.indices) {
                val c = coefficients[band]
                val s = state[band * channels + channel]
                val y = c[0] * x + c[1] * s[0] + c[2] * s[1] - c[3] * s[2] - c[4] * s[3]
                s[1] = s[0]; s[0] = x; s[3] = s[2]; s[2] = y
                x = y
            }
            // Rounded and clamped, so 40000.3 becomes 32767.
            output.putShort(x.roundToInt().coerceIn(-32768, 32767).toShort())
            // Steps through the interleaved channels, so each sample meets its own channel's
            // history.
            channel = (channel + 1) % channels
        }
        output.flip()
    }

    override fun onReset() {
        appliedGains = null
    }
}
