package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

/** Empty callback used by InfoChip. */
internal object InfoChipEmptyClick : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {} }
