package app.download

/**
 * Key selectors that order downloaded entries by reciter name, then number.
 */
object SurahSortKey {
    val byReciter: (DownloadedSurahInfo) -> String = { it.reciterName }
    val byNumber: (DownloadedSurahInfo) -> Int = { it.number }
}
