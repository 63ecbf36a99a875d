/*
 * Declares one suspending operation that returns a result of any type.
 */
package app.animation

interface AsyncOperation {
    suspend fun execute(): Any?
}
