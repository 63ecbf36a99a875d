package com.brinobex.music.viewmodel

import com.brinobex.music.data.lx.QuickJSWrapper

// Creates the JS engine used by the LX plugin manager.
internal object LxQuickJsFactory : () -> QuickJSWrapper {
    /**
     * Each call returns a new engine instance.
     */
    override fun invoke(): QuickJSWrapper = QuickJSWrapper()
}
