package com.brinobex.music

import android.app.Application
import com.brinobex.music.util.CrashLogWriter

/** The app's process: crash logs are written from its start. */
class MusicApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Installed first in the process, so crashes during activity startup are logged too.
        CrashLogWriter.install(this)
    }
}
