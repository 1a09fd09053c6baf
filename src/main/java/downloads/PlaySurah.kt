/*
 * Effect emitted by playSurah that carries the download to be played.
 */
package downloads

import com.evtadex.domain.model.Download

data class PlaySurah(
    val download: Download
) : DownloadsEffect()
