/*
 * Wraps an activity as a function yielding its ViewModelStore.
 */
package com.brinobex.music

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore.
 */
class MainActivityViewModelStore(
    private val owner: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Fetched from the owner on every call.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
