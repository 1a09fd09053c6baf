package model

/** What the buttons of a surah row call; cancel and delete both remove the surah's download. */
class DownloadActions(
    val onDeleteDownload: () -> Unit,
    val onDownloadClick: () -> Unit,
    val onPlayClick: () -> Unit,
    val onCancelDownload: () -> Unit,
    val onShowMessage: (String) -> Any?,
    val onFavoriteClick: () -> Unit = {},
)
