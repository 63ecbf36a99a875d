/*
 * Singleton no-op callback: invoking it returns Unit and changes no state.
 */
package com.brinobex.music.ui.screens

/**
 * 说明：我的音乐页面占位空动作。
 */
private object MineScreenEmptyAction1 : Function0<Unit> {
    override fun invoke() = Unit
}
