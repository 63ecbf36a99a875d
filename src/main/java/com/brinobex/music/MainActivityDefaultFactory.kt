/*
 * Wraps an activity as a function yielding its default ViewModel factory.
 */
package com.brinobex.music

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 */
class MainActivityDefaultFactory(private val owner: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Read from the owner on every call, never cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
