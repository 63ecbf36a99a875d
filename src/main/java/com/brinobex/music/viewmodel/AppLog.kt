package com.brinobex.music.viewmodel

import android.util.Log

/** The app's log: debug lines and errors under a tag, to Android's log. */
object AppLog {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String, error: Throwable? = null) {
        // error may be null; the line is then logged without a stack trace.
        Log.e(tag, message, error)
    }
}
