package com.brinobex.music.viewmodel

import android.app.Application
import com.brinobex.music.data.lx.LuoxueRuntimeOptions

/**
 * 载入 LX 插件实例；载入失败时抛出异常。
 */
internal suspend fun loadLxPluginInstance(model: MusicViewModel, app: Application) =
    model.lxPluginManager.load(model.lxPluginUri, LuoxueRuntimeOptions(), app).getOrThrow()
