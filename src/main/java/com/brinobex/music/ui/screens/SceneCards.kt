/*
 * Renders the scene-recommendation row as a lazy-list item. It reads the view model's recommended
 * playlists and, when at least three exist after the first eight, shows those three as equal-width
 * playlist cards that report clicks through PlaylistClick to the external-playlist callback.
 * Otherwise it shows three fixed fallback cards for bedtime, game and romance, each running a
 * quick keyword search through QuickSearchSleep, QuickSearchGame or QuickSearchSweet and the
 * onSearchClick callback.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

/**
 * Colors and both callbacks are captured at construction and forwarded unchanged to every card;
 * the view model supplies both the playlist feed and the quick-search target.
 */
internal class SceneCards(
    private val viewModel: MusicViewModel,
    private val tertiaryBackground: Color,
    private val labelPrimary: Color,
    private val labelSecondary: Color,
    private val onExternalPlaylistClick: Function2<String?, String?, Unit?>,
    private val onSearchClick: Function0<Unit?>,
) : @Composable (LazyItemScope) -> Unit {
    //  场景推荐卡片
    @Composable
    override fun invoke(
        `$this$item`: LazyItemScope,
    ) {
        // The feed is read each time this item is invoked, so the row follows the current
        // recommendation list.
        val feed = this.viewModel.recommendPlaylists
        // Skips the first eight recommendations and keeps at most three: a feed of 12 yields
        // indices 8, 9 and 10, while a feed of 10 yields only two, which fails the size check
        // below.
        val featuredItems = feed.drop(8).take(3)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Fewer than three items after the skip switches the whole row to the fallback cards,
            // so a partial row of playlist cards is never shown.
            if (featuredItems.size >= 3) {
                for (item in featuredItems) {
                    AppleSceneCard(
                        item = item,
                        modifier = Modifier.weight(1.0f),
                        onClick = remember(this@SceneCards.onExternalPlaylistClick, item) {
                            PlaylistClick(
                                onExternalPlaylistClick = this@SceneCards.onExternalPlaylistClick,
                                playlist = item
                            )
                        },
                        tertiaryBackground = this@SceneCards.tertiaryBackground,
                        labelPrimary = this@SceneCards.labelPrimary,
                        labelSecondary = this@SceneCards.labelSecondary
                    )
                }
            } else {
                // The fallback handlers are built anew on each invocation instead of being
                // remembered; each weight(1.0f) gives the three cards equal widths.
                AppleSceneFallback(
                    getSleepIcon(),
                    "睡前",
                    "轻柔入梦",
                    AppleSystemIndigo,
                    modifier = Modifier.weight(1.0f),
                    tertiaryBackground = this@SceneCards.tertiaryBackground,
                    labelPrimary = this@SceneCards.labelPrimary,
                    labelSecondary = this@SceneCards.labelSecondary,
                    onClick = QuickSearchSleep(
                        viewModel = this@SceneCards.viewModel,
                        onSearchClick = this@SceneCards.onSearchClick
                    )
                )
                AppleSceneFallback(
                    Icons.Filled.SportsEsports,
                    "游戏",
                    "燃战BGM",
                    AppleSystemRed,
                    Modifier.weight(1.0f),
                    tertiaryBackground = this@SceneCards.tertiaryBackground,
                    labelPrimary = this@SceneCards.labelPrimary,
                    labelSecondary = this@SceneCards.labelSecondary,
                    onClick = QuickSearchGame(
                        viewModel = this@SceneCards.viewModel,
                        onSearchClick = this@SceneCards.onSearchClick
                    )
                )
                AppleSceneFallback(
                    getHeartIcon(),
                    "恋爱",
                    "甜蜜时光",
                    AppleSystemPink,
                    Modifier.weight(1.0f),
                    tertiaryBackground = this@SceneCards.tertiaryBackground,
                    labelPrimary = this@SceneCards.labelPrimary,
                    labelSecondary = this@SceneCards.labelSecondary,
                    onClick = QuickSearchSweet(
                        viewModel = this@SceneCards.viewModel,
                        onSearchClick = this@SceneCards.onSearchClick
                    )
                )
            }
        }
    }
}
