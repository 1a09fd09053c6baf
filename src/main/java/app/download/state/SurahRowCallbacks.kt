package app.download.state

/** What a surah row's buttons call: the primary action, the toggle, and a message to show. */
interface SurahRowCallbacks {
    fun onPrimaryAction()

    fun onToggle()

    fun onMessage(message: String)

    fun onDownload()

    fun onClick()
}
