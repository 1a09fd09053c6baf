package browse

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.browse.refreshSurah
import app.browse.syncSurah
import com.evtadex.domain.model.Surah
import com.evtadex.service.QuranMediaBrowserService
import kotlinx.coroutines.launch

/**
 * Keeps the service's current surah and listening statistics: history and progress when playing
 * stops or moves on, the play reported to the backend, the progress marked complete at the end.
 */
class PlaybackEventListener(private val service: QuranMediaBrowserService) : Player.Listener {
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        service.saveListeningHistory()
        val surah = mediaItem?.let { service.surahCache[it.mediaId] ?: surahOf(it) }
        service.currentSurah = surah
        if (service.playbackStartTime > 0) service.playbackStartTime = System.currentTimeMillis()
        if (surah != null) service.serviceScope.launch { syncSurah(service, surah) }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            service.playbackStartTime = System.currentTimeMillis()
        } else {
            service.saveCurrentProgress()
            service.saveListeningHistory()
            service.playbackStartTime = 0L
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val surah = service.currentSurah ?: return
        if (playbackState == Player.STATE_ENDED) service.serviceScope.launch { refreshSurah(service, surah) }
    }

    /** An item the service did not list itself carries its surah in its metadata. */
    private fun surahOf(item: MediaItem): Surah {
        val metadata = item.mediaMetadata
        return Surah(
            number = metadata.extras?.getInt("surah_number") ?: 0,
            nameEn = metadata.title?.toString() ?: "",
            nameAr = metadata.albumTitle?.toString() ?: "",
            audioUrl = item.mediaId,
            reciterName = metadata.artist?.toString() ?: "",
            reciterNameAr = metadata.subtitle?.toString(),
        )
    }
}
