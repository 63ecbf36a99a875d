/*
 * A callable object that passes each line to model.addLxLog.
 */
package com.brinobex.music.viewmodel

private class BuiltinPluginLogger(
    private val model: MusicViewModel,
) : (String) -> Unit {
    override fun invoke(line: String) {
        model.addLxLog(line)
    }
}
