package com.brinobex.music

import android.app.PendingIntent
import android.content.Intent
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

/**
 * Holds the app's player in a media session, so playback goes on in the background with its
 * notification and media buttons.
 */
class MusicPlaybackService : MediaSessionService() {
    private var session: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val openApp = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        session = MediaSession.Builder(this, MusicPlaybackServiceHelper.getPlayer(this))
            .setSessionActivity(openApp)
            .build()
            // Started, not bound: add the session here so its notification is shown.
            .also { addSession(it) }
    }

    /**
     * Every controller gets the same session; null after onDestroy.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onDestroy() {
        // The player belongs to MusicPlaybackServiceHelper and outlives the service.
        session?.release()
        // Cleared so that a late onGetSession returns null, not a released session.
        session = null
        super.onDestroy()
    }
}
