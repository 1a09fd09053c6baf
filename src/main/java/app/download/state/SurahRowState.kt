package app.download.state

import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.SurahMetadata

/** What a surah row shows: whether its primary action is active, whether it is toggled, and its download. */
interface SurahRowState {
    val isActive: Boolean
    val isToggled: Boolean
    val downloadState: DownloadState
    val name: String
    val arabicName: String
    val ayatCount: Int
    val revelationType: SurahMetadata.RevelationType
}
