/*
 * Starts the app's single screen. It prepares storage and theme, fetches the remote config to show
 * maintenance or announcements, and puts all content behind a licence check. Three snapshot state
 * holders connect the two halves: coroutines in the activity's scope write dark mode, colour
 * scheme and licence state, and the composition set by setContent reads them and recomposes when
 * they change. The licence state also orders work, because the cover observer and any plugin
 * import wait for it to reach Passed.
 */
package com.brinobex.music

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.brinobex.music.data.LocalStorage
import com.brinobex.music.data.RemoteConfig
import com.brinobex.music.ui.screens.VerifyLockScreen
import com.brinobex.music.ui.theme.CloudMusicTheme
import com.brinobex.music.ui.theme.ColorSchemeConfig
import com.brinobex.music.ui.theme.ThemeManager
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    // What `by viewModels()` expands to, with the given producer classes.
    val musicViewModel: MusicViewModel by ViewModelLazy(
        MusicViewModel::class,
        MainActivityViewModelStore(this),
        MainActivityDefaultFactory(this),
        MainActivityCreationExtras(null, this)
    )
    /**
     * Created in onCreate before the delayed checks are launched, and null until then.
     */
    var simpleAnnouncementChecker: SimpleAnnouncementChecker? = null
    var simpleUpdateChecker: SimpleUpdateChecker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads preferences, including the disclaimer flag read in the
        // composition below.
        LocalStorage.init(this)
        ThemeManager.init(this)
        performSecurityCheck()
        simpleAnnouncementChecker = SimpleAnnouncementChecker(this)
        simpleUpdateChecker = SimpleUpdateChecker(this)
        // Maintenance replaces the announcement and the notice bar.
        lifecycleScope.launch {
            // A failed load shows nothing at all: no maintenance dialog, no announcement and no
            // notice bar.
            if (!RemoteConfig.load()) return@launch
            if (RemoteConfig.maintenance) {
                showMaintenanceDialog()
                return@launch
            }
            if (RemoteConfig.announcement.isNotBlank()) showAnnouncementDialog()
            if (RemoteConfig.noticeBarText.isNotBlank()) showNoticeBarToast()
        }
        // Each check runs in its own coroutine, so neither one waits for the config load or for
        // the other.
        lifecycleScope.launch { checkUpdateAfterDelay() }
        lifecycleScope.launch { checkAnnouncementsAfterDelay() }
        // The observers and the licence check run in the activity's scope (main thread), not in
        // the composition; the cover is followed only once the check has passed.
        val isDark = mutableStateOf(false)
        val colorScheme = mutableStateOf<ColorSchemeConfig?>(null)
        // Starts as Loading, so the first frame shows the spinner until verifyLicense writes a
        // result.
        val verifyState = mutableStateOf<LicenseState>(LicenseState.Loading)
        lifecycleScope.launch { observeDarkMode(isDark) }
        lifecycleScope.launch { collectColorScheme(colorScheme) }
        lifecycleScope.launch {
            verifyLicense(verifyState)
            // Runs only after verifyLicense returns; if the state is left Locked, the cover is
            // never followed.
            if (verifyState.value == LicenseState.Passed) observeCoverUrl(musicViewModel, this@MainActivity)
        }
        // A .js file opened with the app is imported as an LX plugin once the licence check has passed.
        intent?.takeIf { it.action == android.content.Intent.ACTION_VIEW }?.data?.let { uri ->
            lifecycleScope.launch {
                // Suspends until the licence state turns Passed; if it never does, the import
                // never runs and the coroutine ends with the activity's scope.
                androidx.compose.runtime.snapshotFlow { verifyState.value }.first { it == LicenseState.Passed }
                importLxPluginFromIntent(uri)
            }
        }
        setContent {
            // Read from storage once, on first composition; remember keeps the same holder across
            // recompositions.
            val disclaimerAccepted = remember { mutableStateOf(LocalStorage.loadDisclaimerAccepted()) }
            // Dark mode switches the status bar icons to light.
            SideEffect {
                // Runs after each successful composition; a value of true asks for dark icons on a
                // light bar.
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isDark.value
            }
            CloudMusicTheme {
                when (val state = verifyState.value) {
                    LicenseState.Loading -> StartLoadingScreen()
                    is LicenseState.Locked -> VerifyLockScreen(state.type, FinishAffinityAction(this))
                    LicenseState.Passed -> {
                        AppContent(musicViewModel)
                        if (!disclaimerAccepted.value) {
                            DisclaimerDialog(DisclaimerAcceptAction(disclaimerAccepted), CloseActivityAction(this))
                        }
                    }
                }
            }
        }
    }
}
