/*
 * Decides what a download click on one surah does. A completed download opens the delete dialog;
 * otherwise the current network and the saved Wi-Fi only setting choose between the mobile data
 * warning and an immediate high-quality download. The dialogs are driven through MutableState
 * flags shared with the screen.
 */
package app.downloads.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import com.evtadex.domain.model.DownloadState
import app.logging.AppLogHolder
import model.DownloadItem

/**
 * Handles a download click: opens the delete dialog for an already completed download,
 * warns before using mobile data when Wi-Fi only is enabled, otherwise starts the download.
 */
internal class SurahDownloadClickHandler(
    private val surah: DownloadItem,
    private val context: Context,
    private val onDownloadSurah: (index: Int, highQuality: Boolean) -> Unit,
    private val selectedSurahIndex: MutableState<Int?>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val showMobileDataDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        AppLogHolder.log(
            "FenleTixScreen",
            "\ud83d\uddb1\ufe0f Download clicked: ${surah.name}"
        )
        val index = surah.number
        // Stored before any branch, so whichever dialog opens can later read which surah it
        // belongs to.
        selectedSurahIndex.value = index
        if (surah.downloadState is DownloadState.Completed) {
            showDeleteDialog.value = true
            return
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        // With no active network the capabilities are null, which counts as not on Wi-Fi.
        val isOnWifi = activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        // When the preference was never saved it defaults to true, so a fresh install warns before
        // using mobile data.
        val wifiOnlyPreference = context
            .getSharedPreferences("evtadex_prefs", Context.MODE_PRIVATE)
            .getBoolean("wifi_only_enabled", true)
        if (wifiOnlyPreference && !isOnWifi) {
            AppLogHolder.log("FenleTixScreen", "Showing mobile data warning")
            showMobileDataDialog.value = true
        } else {
            AppLogHolder.log("FenleTixScreen", "Starting download")
            onDownloadSurah(index, true)
        }
    }
}
