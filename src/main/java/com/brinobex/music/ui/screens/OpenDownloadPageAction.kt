/*
 * A no-argument action that calls openDownloadPage on the view model it was built with. This lets
 * it be passed wherever a () -> Unit callback is expected.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class OpenDownloadPageAction(private val viewModel: MusicViewModel) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        viewModel.openDownloadPage()
    }
}
