package com.brinobex.music.viewmodel

// Forwards LX plugin log lines to the view model's log.
internal class LxLogSink(private val viewModel: MusicViewModel) : (String) -> Unit {
    /**
     * Runs on whichever thread the plugin manager logs from.
     */
    override fun invoke(message: String) { viewModel.addLxLog(message) }
}
