package com.brinobex.music.data

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

/**
 * Records a few seconds of mono 16-bit audio from the microphone for song recognition. The caller
 * holds RECORD_AUDIO; the recognition screen asks for it first.
 */
object SongRecorder {
    /**
     * 16000 × 3 seconds gives 48000 samples, 96000 bytes.
     */
    const val SAMPLE_RATE = 16000
    private const val SECONDS = 3

    /** The recorded samples, or null when the microphone can't be opened or read. Blocks while recording. */
    @SuppressLint("MissingPermission")
    fun record(): ShortArray? {
        val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // getMinBufferSize returns a negative error code when this rate or format is not
        // supported.
        if (minBuffer <= 0) return null
        val recorder = try {
            // Twice the minimum buffer gives headroom between reads.
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBuffer * 2)
        } catch (e: Exception) {
            return null
        }
        try {
            if (recorder.state != AudioRecord.STATE_INITIALIZED) return null
            recorder.startRecording()
            val pcm = ShortArray(SAMPLE_RATE * SECONDS)
            var read = 0
            while (read < pcm.size) {
                // Each read asks for at most minBuffer samples and never more than are still
                // missing.
                val n = recorder.read(pcm, read, minOf(minBuffer, pcm.size - read))
                // Zero or an error code drops the whole recording; a partial buffer is never
                // returned.
                if (n <= 0) return null
                read += n
            }
            recorder.stop()
            return pcm
        } catch (e: Exception) {
            return null
        } finally {
            // Runs on every path, including the early returns, so the microphone is always
            // released.
            recorder.release()
        }
    }
}
