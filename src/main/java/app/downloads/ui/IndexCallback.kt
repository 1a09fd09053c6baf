package app.downloads.ui

import model.DownloadItem

/**
 * Passes the surah number of the item to the callback.
 * The variant only tells the call sites apart; all of them behave alike.
 */
internal class IndexCallback(
    private val onSurahAction: (index: Int) -> Unit,
    private val surah: DownloadItem,
    variant: Int
) : () -> Unit {
    override fun invoke() {
        // This passes the surah number, not its list position. The variant has no effect.
        onSurahAction(surah.number)
    }
}
