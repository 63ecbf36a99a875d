package com.brinobex.music

import java.io.File

/** Runs a stand-in from stubs/ (`java stubs/<file> 0 <args>`) on a free 127.0.0.1 port. */
class StandIn(file: String, vararg args: String) : AutoCloseable {
    /**
     * "0" asks the program for a free port. The java launcher runs a single source file directly.
     */
    private val process = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/$file", "0", *args)
        .redirectErrorStream(true).start()
    // javac's notes (unchecked casts) may come first on the merged output.
    val url: String = process.inputStream.bufferedReader().lineSequence().firstOrNull { "listening on " in it }.orEmpty().substringAfter("listening on ").trim()

    override fun close() {
        process.destroy()
        // waitFor makes sure the process has ended before the next test starts.
        process.waitFor()
    }
}
