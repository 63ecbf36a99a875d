/*
 * Orders quality keys by their position in the given list. Keys not in the list get 999 and so
 * sort last.
 */
package com.brinobex.music.viewmodel

class QualityOrderComparator<T>(
    private val order: List<String>
) : Comparator<Pair<String, T>> {
    override fun compare(a: Pair<String, T>, b: Pair<String, T>): Int =
        compareValues(
            order.indexOf(a.first).takeIf { it >= 0 } ?: 999,
            order.indexOf(b.first).takeIf { it >= 0 } ?: 999
        )
}
