/*
 * Ranks pairs by their key's position in the order list; the stable sort keeps unlisted pairs in
 * their input order.
 */
package com.brinobex.music.viewmodel

// 按给定顺序排列音质，不在顺序列表中的排在最后
private fun <T> List<Pair<String, T>>.sortedByQualityOrder(order: List<String>): List<Pair<String, T>> =
    sortedBy { quality ->
        val index = order.indexOf(quality.first)
        if (index < 0) 999 else index
    }
