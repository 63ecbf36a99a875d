package com.brinobex.music.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's persistent settings, kept in one SharedPreferences file. MainActivity calls init()
 * before anything reads or writes.
 */
object LocalStorage {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("music_prefs", Context.MODE_PRIVATE)
    }

    fun saveDisclaimerAccepted(accepted: Boolean) = prefs.edit().putBoolean("disclaimer_accepted", accepted).apply()
    fun loadDisclaimerAccepted(): Boolean = prefs.getBoolean("disclaimer_accepted", false)

    fun saveApiMode(mode: String) = prefs.edit().putString("api_mode", mode).apply()
    fun saveCarLyricBgOpacity(opacity: Int) = prefs.edit().putInt("car_lyric_bg_opacity", opacity).apply()
    fun saveCarLyricFontSize(size: Int) = prefs.edit().putInt("car_lyric_font_size", size).apply()
    fun saveEqEffectName(name: String) = prefs.edit().putString("eq_effect_name", name).apply()
    fun saveLxPluginHash(hash: String) = prefs.edit().putString("lx_plugin_hash", hash).apply()
    fun saveLxPluginUri(uri: String) = prefs.edit().putString("lx_plugin_uri", uri).apply()
    fun saveLxSelectedPluginId(id: String) = prefs.edit().putString("lx_selected_plugin_id", id).apply()
    fun saveLxSelectedSource(source: String) = prefs.edit().putString("lx_selected_source", source).apply()
    fun saveScreenOrientation(orientation: String) = prefs.edit().putString("screen_orientation", orientation).apply()
    fun loadScreenOrientation(): String? = prefs.getString("screen_orientation", null)
}
