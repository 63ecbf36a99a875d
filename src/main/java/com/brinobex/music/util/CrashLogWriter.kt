package com.brinobex.music.util

import android.content.Context
import android.os.Build
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes each uncaught exception to the crash-log folder as crash_<time>.txt (the developer-mode
 * list shows the crash_* files as crashes), then hands it on to the handler that was there before.
 */
class CrashLogWriter(
    private val context: Context,
    private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Any failure while writing is swallowed so the previous handler still gets the exception.
        runCatching {
            val now = Date()
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // Millisecond stamps keep two crashes in one second apart. Locale.US keeps the file
            // name's digits ASCII whatever the device language.
            dir(context).apply { mkdirs() }
                .resolve("crash_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(now) + ".txt")
                .writeText(
                    "时间: " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(now) + "\n" +
                        "版本: " + version + "\n" +
                        "设备: " + Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ", SDK " + Build.VERSION.SDK_INT + ")\n" +
                        "线程: " + thread.name + "\n\n" +
                        throwable.stackTraceToString()
                )
        }
        previous?.uncaughtException(thread, throwable)
    }

    companion object {
        /** The crash-log folder. */
        fun dir(context: Context): File = File(context.filesDir, "crash_logs")

        /** Puts the writer ahead of the current default handler; called once at app start. */
        fun install(context: Context) {
            // The application context keeps no activity alive for the process's lifetime. A second
            // install would chain the writer to itself and write each crash twice.
            Thread.setDefaultUncaughtExceptionHandler(CrashLogWriter(context.applicationContext, Thread.getDefaultUncaughtExceptionHandler()))
        }
    }
}
