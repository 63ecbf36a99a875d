package com.brinobex.music.data.lx

import com.whl.quickjs.wrapper.JSCallFunction
import com.whl.quickjs.wrapper.QuickJSContext
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One JS engine: a QuickJS context used from its own thread only, as QuickJS requires. Host
 * callbacks from other threads come back through post().
 */
class QuickJSWrapper {
    /**
     * One daemon thread, so all context work runs in order and the thread does not keep the
     * process alive.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "lx-js").apply { isDaemon = true } }
    private val dispatcher = executor.asCoroutineDispatcher()
    private var context: QuickJSContext? = null

    /**
     * The context is created lazily, on the engine thread, on first use.
     */
    private fun context(): QuickJSContext = context ?: QuickJSContext.create().also { context = it }

    suspend fun evaluate(script: String, fileName: String = "plugin.js"): Any? = withContext(dispatcher) { context().evaluate(script, fileName) }

    /** Makes function callable from JS as a global. */
    suspend fun setFunction(name: String, function: (Array<out Any?>) -> Any?) = withContext(dispatcher) {
        context().globalObject.setProperty(name, JSCallFunction { args -> function(args) })
    }

    /** Runs script on the engine's thread later; errors go to onError. */
    fun post(script: String, onError: (Exception) -> Unit) {
        // Scripts posted after destroy are dropped.
        if (executor.isShutdown) return
        executor.execute {
            try {
                // Skipped when the context has already been destroyed.
                context?.evaluate(script, "callback.js")
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun destroy() {
        // The destroy is queued behind pending work, and after shutdown no further tasks are
        // accepted.
        executor.execute { context?.destroy(); context = null }
        executor.shutdown()
    }
}
