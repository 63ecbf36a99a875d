/*
 * Each queued buffer is scanned through a duplicate for its largest absolute sample, then copied
 * whole to the output, so the audio itself is untouched.
 */
package com.brinobex.music.audio

import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.BaseAudioProcessor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs

/**
 * Passes 16-bit PCM through unchanged and keeps the peak level of the last buffer (0..1) for the
 * visualizer.
 */
class AmplitudeAudioProcessor : BaseAudioProcessor() {
    @Volatile
    var amplitude: Float = 0f
        private set

    override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
        // Any other encoding is refused, which keeps the two-byte sample reads valid.
        if (inputAudioFormat.encoding != C.ENCODING_PCM_16BIT) throw AudioProcessor.UnhandledAudioFormatException(inputAudioFormat)
        return inputAudioFormat
    }

    override fun queueInput(inputBuffer: ByteBuffer) {
        val size = inputBuffer.remaining()
        if (size == 0) return
        val samples = inputBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        var peak = 0
        // Interleaved channels are scanned together, a trailing odd byte is skipped, and a sample
        // of −32768 gives 1.0.
        while (samples.remaining() >= 2) peak = maxOf(peak, abs(samples.short.toInt()))
        amplitude = peak / 32768f
        // Consumes all of the input, then flips the output so it is ready to be read.
        replaceOutputBuffer(size).put(inputBuffer).flip()
    }

    override fun onReset() {
        amplitude = 0f
    }
}
