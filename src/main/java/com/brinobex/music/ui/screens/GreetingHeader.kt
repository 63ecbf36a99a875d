/*
 * Renders the greeting block as a lazy-list item: a large bold headline above a smaller secondary
 * line, each colored by a value captured at construction.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

/**
 * Holds both strings and both colors so the lazy list can invoke this as item content; the item
 * scope argument is never read.
 */
internal class GreetingHeader(
    private val greeting: String,
    private val labelPrimary: Color,
    private val greetingSub: String,
    private val labelSecondary: Color,
) : @Composable (LazyItemScope) -> Unit {
    //  问候语
    @Composable
    override fun invoke(
        `$this$item`: LazyItemScope,
    ) {
        // Full width with 20dp side padding lines the header up with the 20dp-inset scene card
        // row, and 8dp vertical padding separates it from neighbours.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
        ) {
            Text(
                text = greeting,
                color = this@GreetingHeader.labelPrimary,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = -0.5.sp,
                lineHeight = 40.sp,
            )
            Text(
                text = greetingSub,
                color = this@GreetingHeader.labelSecondary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = -0.2.sp,
            )
        }
    }
}
