package com.brinobex.music

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import com.brinobex.music.audio.AmplitudeAudioProcessor
import com.brinobex.music.audio.AmplitudeRenderersFactory
import com.brinobex.music.audio.EqualizerAudioProcessor
import java.io.ByteArrayOutputStream

/**
 * The one player of the app, shared by the view model (which drives it) and MusicPlaybackService
 * (which puts it in a media session and its notification). Used on the main thread only.
 */
object MusicPlaybackServiceHelper {
    // Sees every decoded PCM buffer on its way to the audio sink.
    val amplitudeProcessor = AmplitudeAudioProcessor()
    // The equalizer ahead of it, with the gains the effect page sets.
    val equalizerProcessor = EqualizerAudioProcessor()
    private var player: ExoPlayer? = null
    private var playerApp: Context? = null

    // One player per application: a new application (as each Robolectric test has) gets its own.
    fun getPlayer(context: Context): ExoPlayer {
        val app = context.applicationContext
        // Reused only for the same application object, compared by identity.
        if (playerApp === app) player?.let { return it }
        // The true flag lets the player handle audio focus; noisy handling pauses when headphones
        // are unplugged.
        return ExoPlayer.Builder(app, AmplitudeRenderersFactory(app, amplitudeProcessor))
            .setAudioAttributes(AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), true)
            .setHandleAudioBecomingNoisy(true)
            .build()
            .also { player = it; playerApp = app }
    }

    /** Starts the playback service, which shows the session's notification while a song plays. */
    fun start(context: Context) {
        // A plain start; the session's own notification takes over from there.
        context.startService(Intent(context, MusicPlaybackService::class.java))
    }

    /** Sets the cover of the playing song as its artwork, which the session's notification shows. */
    fun updateCover(context: Context, cover: Bitmap) {
        val player = getPlayer(context)
        // With no current item there is nothing to attach the cover to.
        val item = player.currentMediaItem ?: return
        // PNG is lossless, so the quality of 100 has no effect on it.
        val bytes = ByteArrayOutputStream().also { cover.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val metadata = item.mediaMetadata.buildUpon().setArtworkData(bytes, MediaMetadata.PICTURE_TYPE_FRONT_COVER).build()
        // Same URI, so the player keeps playing; only the metadata changes.
        player.replaceMediaItem(player.currentMediaItemIndex, item.buildUpon().setMediaMetadata(metadata).build())
    }
}
