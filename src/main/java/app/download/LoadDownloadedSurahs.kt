/*
 * Rebuilds the list of downloaded surahs from the store's preferences and its QuranAudio folder,
 * keyed by audio URL so each URL appears once. Three sources are read in order: records keyed by
 * download id, "meta_" records keyed by URL, then .mp3 files matched through "lookup_" keys, and
 * an earlier source always wins for a URL. Entries without a reciter image borrow one from another
 * entry by the same reciter or from a saved "reciter_img_" key. The result is sorted by reciter
 * name, then surah number.
 */
package app.download

import android.os.Environment
import com.evtadex.R
import com.evtadex.domain.model.Surah
import com.evtadex.domain.model.SurahMetadata
import java.io.File

class LoadDownloadedSurahs(private val repository: SurahDownloadStore) {

    fun load(): List<DownloadedSurahInfo> {
        val context = repository.context
        val prefs = repository.prefs
        val downloadedMap = mutableMapOf<String, DownloadedSurahInfo>()

        val allPrefs = prefs.all

        // Pass one reads keys shaped "<id>_url", which hold the audio URL. A prefix that isn't a
        // Long is skipped. For example, "42_url" gives id 42, and the other fields are read from
        // "42_name", "42_number" and so on.
        allPrefs.filter { (k, _) -> k.endsWith("_url") }.forEach { (key, value) ->
            val downloadId = key.removeSuffix("_url").toLongOrNull() ?: return@forEach
            val audioUrl = value as? String ?: return@forEach
            val name = prefs.getString("${downloadId}_name", context.getString(R.string.unknown)) ?: context.getString(R.string.unknown)
            val nameAr = prefs.getString("${downloadId}_name_ar", "") ?: ""
            // An absent number reads as 0, and that 0 still feeds the ayat count and the file
            // name.
            val number = prefs.getInt("${downloadId}_number", 0)
            val reciter = prefs.getString("${downloadId}_reciter", "") ?: ""
            val reciterImage = prefs.getString("${downloadId}_reciter_image", null)

            val surah = Surah(number, name, nameAr, SurahMetadata.getAyatCount(number), audioUrl, reciter, reciterImage)
            // An entry is kept only if its file exists or DownloadManager reports its id as
            // successful. Size is 0 when only DownloadManager has the download.
            if (repository.isDownloaded(surah)) {
                val fileName = SurahDownloadStore.fileNameFor(surah)
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranAudio/$fileName")
                val size = if (file.exists()) file.length() else 0L
                downloadedMap[audioUrl] = DownloadedSurahInfo(downloadId, audioUrl, name, nameAr, number, reciter, reciterImage, size)
            }
        }

        // Pass two reads keys shaped "meta_<url>_name". URLs already found in pass one are
        // skipped, and the id is -1 because none is stored under these keys.
        allPrefs.filter { (k, _) -> k.startsWith("meta_") && k.endsWith("_name") }.forEach { (key, _) ->
            val audioUrl = key.removePrefix("meta_").removeSuffix("_name")
            if (downloadedMap.containsKey(audioUrl)) return@forEach
            val name = allPrefs[key] as? String ?: return@forEach
            val nameAr = prefs.getString("meta_${audioUrl}_name_ar", "") ?: ""
            val number = prefs.getInt("meta_${audioUrl}_number", 0)
            val reciter = prefs.getString("meta_${audioUrl}_reciter", "") ?: ""
            val reciterImage = prefs.getString("meta_${audioUrl}_image", null)

            val surah = Surah(number, name, nameAr, SurahMetadata.getAyatCount(number), audioUrl, reciter, reciterImage)
            if (repository.isDownloaded(surah)) {
                val fileName = SurahDownloadStore.fileNameFor(surah)
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranAudio/$fileName")
                val size = if (file.exists()) file.length() else 0L
                downloadedMap[audioUrl] = DownloadedSurahInfo(-1L, audioUrl, name, nameAr, number, reciter, reciterImage, size)
            }
        }

        // Recover entries from audio files on disk via the stored lookup keys
        val downloadDir = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranAudio")
        if (downloadDir.exists() && downloadDir.isDirectory) {
            downloadDir.listFiles()?.forEach { file ->
                if (file.name.endsWith(".mp3")) {
                    // The file name follows fileNameFor, "<number>_<name>_<reciter>.mp3", split on
                    // '_'. Only the first part (number) and the last part (reciter) are taken. For
                    // example, "1_Al_Fatiha_Husary.mp3" gives number 1 and reciter "Husary".
                    val parts = file.name.removeSuffix(".mp3").split("_")
                    if (parts.size >= 3) {
                        val number = parts[0].toIntOrNull() ?: 0
                        val reciter = parts.last()
                        // This is the same key shape that removeDownload deletes. A file with no
                        // stored URL under it is ignored.
                        val lookupKey = "lookup_${number}_$reciter"
                        val storedAudioUrl = prefs.getString(lookupKey, null)
                        if (storedAudioUrl != null && !downloadedMap.containsKey(storedAudioUrl)) {
                            // When meta keys are missing, the name falls back to the middle parts
                            // joined by spaces, and the reciter falls back to its part with '_'
                            // turned into spaces.
                            val name = prefs.getString("meta_${storedAudioUrl}_name", parts.subList(1, parts.size - 1).joinToString(" ")) ?: ""
                            val nameAr = prefs.getString("meta_${storedAudioUrl}_name_ar", "") ?: ""
                            val reciterName = prefs.getString("meta_${storedAudioUrl}_reciter", reciter.replace("_", " ")) ?: ""
                            val reciterImg = prefs.getString("meta_${storedAudioUrl}_image", null)
                            downloadedMap[storedAudioUrl] = DownloadedSurahInfo(-1L, storedAudioUrl, name, nameAr, number, reciterName, reciterImg, file.length())
                        }
                    }
                }
            }
        }

        // Holds the last non-empty image seen for each reciter name, so entries by the same
        // reciter that have no image can reuse it.
        val reciterImageMap = mutableMapOf<String, String?>()
        downloadedMap.values.forEach { info ->
            val img = info.reciterImageUrl
            if (!img.isNullOrEmpty()) {
                reciterImageMap[info.reciterName] = img
            }
        }

        // Entries that have an image save it through saveReciterImage. Others take the sibling
        // image first, then the saved one, and stay unchanged if neither exists.
        val result = downloadedMap.values.map { info ->
            val reciterImg = info.reciterImageUrl
            val reciterName = info.reciterName

            if (!reciterImg.isNullOrEmpty()) {
                repository.saveReciterImage(reciterName, reciterImg)
                info
            } else {
                val fromSiblings = reciterImageMap[reciterName]
                val fromPrefs = prefs.getString("reciter_img_${reciterName.replace(" ", "_")}", null)
                val bestImg = fromSiblings ?: fromPrefs

                if (!bestImg.isNullOrEmpty()) {
                    info.copy(reciterImageUrl = bestImg)
                } else {
                    info
                }
            }
        }.sortedWith(compareBy(SurahSortKey.byReciter, SurahSortKey.byNumber))

        return result
    }
}
