/*
 * Runs the transaction body for the database and table names inside a child coroutine scope. It
 * passes this collector, the flag and the callable along, and returns only after that scope's
 * children finish.
 */
package app.animation

import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.transactionTask(inTransaction: Boolean, database: Database, tableNames: Array<String>, callable: Callable<Any?>) {
    coroutineScope { transactionBody(inTransaction, database, this@transactionTask, tableNames, callable) }
}
