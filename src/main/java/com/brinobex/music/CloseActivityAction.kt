/*
 * Callable that finishes the given activity when invoked.
 */
package com.brinobex.music

// 关闭 Activity
internal class CloseActivityAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
