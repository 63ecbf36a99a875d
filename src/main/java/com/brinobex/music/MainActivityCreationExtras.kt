package com.brinobex.music

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras from the producer, falling back to the activity's defaults.
 */
class MainActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * When no producer is given, the activity's default extras are used; otherwise the producer's
     * result is returned unchanged.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
