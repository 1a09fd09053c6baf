/*
 * Switches the window to edge-to-edge drawing, with a transparent status bar and scrim-colored
 * navigation bar styles, through a strategy chosen by SDK level. It then connects the injected
 * playback manager and shows the shared app content in a ComposeView. If the content root's first
 * child is already a ComposeView it is reused; otherwise a new one is created after its lifecycle,
 * view-model and state owners are ensured on the decor view. onDestroy releases the media
 * controller and its pending future held by the same manager.
 */
package com.evtadex

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import app.injection.AppContentHolder
import app.injection.InjectableActivity
import app.injection.PlaybackSessionManager
import app.ui.sheet.EdgeToEdgeStrategy
import contentview.LazyItemSpacers
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import androidx.media3.session.MediaController
import app.logging.AppLogHolder
import support.ModifierHelper
import systembars.BarStyle
import systembars.BarStyleDefaults
import systembars.EdgeToEdgeApi26
import systembars.EdgeToEdgeApi28
import systembars.EdgeToEdgeApi29
import systembars.EdgeToEdgeApi30
import systembars.EdgeToEdgeBase
import systembars.ScrimColors

@AndroidEntryPoint
class MainActivity : InjectableActivity() {
    @Inject lateinit var playerManager: PlaybackSessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt performs field injection during super.onCreate, so playerManager is only usable
        // after this call.
        super.onCreate(savedInstanceState)

        val detectDarkMode = BarStyleDefaults.darkModeDetector
        val statusBarStyle = BarStyle(
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            detectDarkMode,
        )
        val lightScrim = ScrimColors.light
        val darkScrim = ScrimColors.dark
        val navigationBarStyle = BarStyle(
            lightScrim,
            darkScrim,
            detectDarkMode,
        )

        // The newest matching level wins, so an Android 10 device gets EdgeToEdgeApi29 and
        // anything below API 26 falls back to EdgeToEdgeBase.
        val strategy: EdgeToEdgeStrategy = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> EdgeToEdgeApi30()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> EdgeToEdgeApi29()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> EdgeToEdgeApi28()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> EdgeToEdgeApi26()
            else -> EdgeToEdgeBase()
        }

        // The detector runs once for each bar style, and both calls read the same decor view
        // resources.
        strategy.applyEdgeToEdge(
            statusBarStyle,
            navigationBarStyle,
            window,
            window.decorView,
            detectDarkMode(window.decorView.resources),
            detectDarkMode(window.decorView.resources),
        )
        strategy.adjustWindow(window)

        // A failed connect is logged locally and remotely but not rethrown, so the UI is still
        // built without a connected player.
        try {
            playerManager.connect()
        } catch (e: Exception) {
            Log.e("MainActivity", "Failed to connect playerManager", e)
            AppLogHolder.logger?.sendLog("ERROR", "MainActivity", "Failed to connect playerManager", e)
        }

        val content = AppContentHolder.content

        window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.let { root ->
            (root.getChildAt(0) as? ComposeView)?.apply {
                setParentCompositionContext(null)
                setContent(content)
            } ?: run {
                ComposeView(this@MainActivity).apply {
                    setParentCompositionContext(null)
                    setContent(content)
                    val decorView = window.decorView
                    // These owners are filled in only when absent, so owners already on the decor
                    // view are never replaced. They are attached before setContentView, so the new
                    // ComposeView can find them when it is added.
                    if (decorView.findViewTreeLifecycleOwner() == null) {
                        decorView.setViewTreeLifecycleOwner(this@MainActivity)
                    }
                    if (decorView.findViewTreeViewModelStoreOwner() == null) {
                        decorView.setViewTreeViewModelStoreOwner(this@MainActivity)
                    }
                    if (ModifierHelper.getStateOwner(decorView) == null) {
                        ModifierHelper.setStateOwner(decorView, this@MainActivity)
                    }
                    setContentView(this, LazyItemSpacers.layoutParams)
                }
            }
        }

        // Log successful startup
        Log.i("MainActivity", "🚀 MainActivity onCreate completed successfully")
        AppLogHolder.logger?.sendLog("INFO", "MainActivity", "🚀 MainActivity onCreate completed successfully", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard skips cleanup when injection never happened. The controller and future are
        // released and then nulled, so a later release through this manager does not act on them
        // again.
        if (::playerManager.isInitialized) {
            playerManager.controller?.release()
            playerManager.controller = null
            val future = playerManager.controllerFuture
            if (future != null) {
                MediaController.releaseFuture(future)
                playerManager.controllerFuture = null
            }
        }
    }
}
