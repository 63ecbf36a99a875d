/*
 * Builds a sync loop from the host settings of the scope's node and runs it in that scope.
 */
package app.animation

class ScopedSyncTask(
    private val repository: Repository,
    private val listener: Listener
) {
    suspend fun run(scope: InputScope) {
        // This cast throws unless the scope is an InputNode.
        val node = scope as InputNode
        val settings = NodeHosts.requireHost(node).settings
        val tracker = SyncTracker(settings)
        val syncJob = SyncLoop(repository, tracker, listener, null)
        SyncLoops.runEach(scope, syncJob)
    }
}
