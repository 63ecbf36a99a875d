/*
 * One track timing node: a type code, start value and opacity.
 */
package com.brinobex.music.ui.screens

data class TrackNode(
    val type: Int,
    val start: Long,
    val opacity: Float
)
