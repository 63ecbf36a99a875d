/*
 * Renders the featured effects as a horizontal pager of banner cards. A card shows as selected
 * when its name equals the shared selected effect name.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.brinobex.music.data.LocalStorage
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 顶部特色轮播卡片
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun BannerPageContent(
    selectedEffectName: MutableState<String>,
    viewModel: MusicViewModel,
    bannerPagerState: PagerState
) {
    // Tapping a page sets the shared selected name, saves it through LocalStorage and applies that
    // effect's preset to the view model. The page count comes from bannerPagerState, so it must
    // not exceed featuredEffects.size, or indexing throws. FeaturedPageCount's lambda yields
    // exactly that size.
    androidx.compose.foundation.pager.HorizontalPager(state = bannerPagerState, modifier = Modifier.fillMaxWidth()) { page ->
                    BannerCard(
                        effect = featuredEffects[page],
                        index = page,
                        selected = selectedEffectName.value == featuredEffects[page].name,
                        onClick = {
                            selectedEffectName.value = featuredEffects[page].name
                            LocalStorage.saveEqEffectName(featuredEffects[page].name)
                            viewModel.applyPreset(featuredEffects[page].preset)
                        }
                    )
                }
}
