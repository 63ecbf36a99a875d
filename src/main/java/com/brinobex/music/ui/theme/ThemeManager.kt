/*
 * Keeps the app's colour scheme and dark flag as StateFlows that Compose collects. init loads the
 * saved scheme id, mode and dynamic-colour switch, and each setter saves its value and
 * republishes. publishScheme derives the published scheme from baseScheme, tinted by coverColor
 * when dynamic colour is on. publishDarkMode derives the dark flag from themeMode. Until init
 * runs, the flows hold the pure-white scheme and light mode.
 */
package com.brinobex.music.ui.theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds the chosen colour scheme, theme mode and dynamic colour switch, stored in the app's own
 * preferences. init(context) must run (MainActivity.onCreate) before the flows are read.
 */
object ThemeManager {
    private const val PREFS = "theme_settings"
    private const val KEY_SCHEME = "color_scheme_id"
    private const val KEY_MODE = "theme_mode"
    private const val KEY_DYNAMIC = "dynamic_color_enabled"

    private val client = OkHttpClient()
    private var baseScheme: ColorSchemeConfig = ColorSchemeConfigKt.getPureWhiteColorScheme()
    var themeMode = ThemeMode.SYSTEM
        private set
    private val _dynamicColorEnabled = MutableStateFlow(false)
    val dynamicColorEnabled: StateFlow<Boolean> = _dynamicColorEnabled
    // Average colour of the last cover, kept while dynamic colour is on
    private var coverColor: Int? = null

    private val _colorSchemeState = MutableStateFlow(baseScheme)
    val colorSchemeState: StateFlow<ColorSchemeConfig> = _colorSchemeState

    private val _isDarkMode = MutableStateFlow(false)
    val isDarkMode: StateFlow<Boolean> = _isDarkMode

    fun init(context: Context) {
        val prefs = prefs(context)
        baseScheme = ColorSchemeConfigKt.getColorSchemeById(prefs.getString(KEY_SCHEME, null))
        themeMode = prefs.getString(KEY_MODE, null)?.let { ThemeMode.valueOf(it) } ?: ThemeMode.SYSTEM
        _dynamicColorEnabled.value = prefs.getBoolean(KEY_DYNAMIC, false)
        // Cleared so a cover colour from before isn't applied; the scheme stays untinted until the
        // next cover arrives.
        coverColor = null
        publishScheme()
        publishDarkMode(context)
    }

    fun setColorScheme(context: Context, id: String) {
        baseScheme = ColorSchemeConfigKt.getColorSchemeById(id)
        // Stores baseScheme.id rather than id, so the saved value is the scheme getColorSchemeById
        // actually resolved.
        prefs(context).edit().putString(KEY_SCHEME, baseScheme.id).apply()
        publishScheme()
    }

    fun setThemeMode(context: Context, mode: ThemeMode) {
        themeMode = mode
        prefs(context).edit().putString(KEY_MODE, mode.name).apply()
        publishDarkMode(context)
    }

    fun setDynamicColorEnabled(context: Context, enabled: Boolean) {
        _dynamicColorEnabled.value = enabled
        prefs(context).edit().putBoolean(KEY_DYNAMIC, enabled).apply()
        // Turning the switch off publishes the untinted base, but coverColor is kept, so turning
        // it on again tints from the last cover at once.
        publishScheme()
    }

    /** Recolours from the cover when dynamic colour is on; called for each new cover URL. */
    suspend fun updateDynamicTheme(context: Context, coverUrl: String) {
        if (dynamicColorEnabled.value) setCurrentDynamicColorFromCover(context, coverUrl)
    }

    /** Downloads the cover and takes its average colour as the scheme's primary colour. */
    suspend fun setCurrentDynamicColorFromCover(context: Context, coverUrl: String) {
        val bitmap = withContext(Dispatchers.IO) {
            runCatching {
                // Network and decode failures become null through runCatching, as do a non-2xx
                // answer and an undecodable body; the method then returns and leaves the scheme as
                // it was.
                client.newCall(Request.Builder().url(coverUrl).build()).execute().use { response ->
                    if (response.isSuccessful) BitmapFactory.decodeStream(response.body?.byteStream()) else null
                }
            }.getOrNull()
        } ?: return
        coverColor = averageColor(bitmap)
        publishScheme()
    }

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun publishDarkMode(context: Context) {
        _isDarkMode.value = when (themeMode) {
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
            // SYSTEM reads the configuration only when this runs, which is from init and
            // setThemeMode.
            ThemeMode.SYSTEM -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        }
    }

    private fun publishScheme() {
        val seed = coverColor
        // Tinting needs both the switch on and a cover colour; with no cover yet the base scheme
        // is published.
        _colorSchemeState.value = if (dynamicColorEnabled.value && seed != null) {
            baseScheme.copy(
                darkColors = tinted(baseScheme.darkColors, seed, 0.25f),
                lightColors = tinted(baseScheme.lightColors, seed, 0f)
            )
        } else {
            baseScheme
        }
    }

    // Primary, secondary and accent follow the cover colour, lifted towards white by [lift] for dark mode
    private fun tinted(colors: AppColors, seed: Int, lift: Float): AppColors = colors.copy(
        primary = packed(blend(seed, lift)),
        secondary = packed(blend(seed, lift + 0.2f)),
        accent = packed(blend(seed, lift + 0.4f))
    )

    /**
     * Moves each RGB channel towards 255 by the fraction towardsWhite and forces full alpha, e.g.
     * channel 100 at 0.25 gives 100 + 155 × 0.25 = 138.75, truncated to 138; dark mode lifts
     * primary, secondary and accent by 0.25, 0.45 and 0.65, light mode by 0, 0.2 and 0.4.
     */
    private fun blend(argb: Int, towardsWhite: Float): Int {
        fun ch(shift: Int): Int {
            val c = (argb shr shift) and 0xFF
            return (c + (255 - c) * towardsWhite).toInt()
        }
        return (0xFF shl 24) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0)
    }

    /**
     * Stores the Color's raw bits as a Long, the form AppColors keeps and CloudMusicTheme unpacks
     * with toULong.
     */
    private fun packed(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    private fun averageColor(bitmap: Bitmap): Int {
        // The filtered 16×16 scale blends blocks of pixels first, so only 256 samples are summed;
        // alpha is ignored.
        val small = Bitmap.createScaledBitmap(bitmap, 16, 16, true)
        var r = 0L
        var g = 0L
        var b = 0L
        for (x in 0 until small.width) for (y in 0 until small.height) {
            val p = small.getPixel(x, y)
            r += (p shr 16) and 0xFF
            g += (p shr 8) and 0xFF
            b += p and 0xFF
        }
        // n is always 256 here, so the integer divisions below never divide by zero and round each
        // channel down.
        val n = small.width * small.height
        return (0xFF shl 24) or ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt()
    }
}
