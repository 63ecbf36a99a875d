/*
 * Pairs a mutation priority with the Job running under it, or null when there is no job to cancel.
 */
package app.animation

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

class TaskContext(val priority: MutatePriority, val job: Job?)
