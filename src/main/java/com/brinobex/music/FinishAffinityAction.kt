/*
 * Callable that, when invoked, finishes the activity and the ones beneath it in its task.
 */
package com.brinobex.music

// 结束当前任务中的所有 Activity
internal class FinishAffinityAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.finishAffinity()
}
