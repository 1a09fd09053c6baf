/*
 * Tracks surah audio downloads through DownloadManager, a private "downloads" SharedPreferences
 * file, and local files under the app's music directory in QuranAudio. A surah is located first by
 * its computed file name on disk, then by the download id stored under its audio URL key. Removal
 * clears the DownloadManager entry, the file, and every related preference key. Listing is
 * delegated to LoadDownloadedSurahs, which calls back into isDownloaded and saveReciterImage.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import com.evtadex.domain.model.Surah
import java.io.File
import java.util.regex.Pattern

open class SurahDownloadStore(val context: Context) {

    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val prefs = context.getSharedPreferences("downloads", Context.MODE_PRIVATE)

    companion object {
        // Local file name: "<number>_<name>_<reciter>.mp3" with non-alphanumerics replaced by '_'
        fun fileNameFor(surah: Surah): String {
            // For example, nameEn "Al-Fatiha" becomes "Al_Fatiha", so surah 1 maps to
            // "1_Al_Fatiha_<reciter>.mp3". Different names can therefore map to the same file.
            val safeName = surah.nameEn.replace("[^a-zA-Z0-9]".toRegex(), "_")
            val safeReciter = surah.reciterName.replace("[^a-zA-Z0-9]".toRegex(), "_")
            return "${surah.number}_${safeName}_${safeReciter}.mp3"
        }
    }

    fun removeDownload(surah: Surah): Boolean {
        // The paused flag is cleared even when no download id exists.
        prefs.edit().remove("${surah.audioUrl}_paused").apply()
        val downloadId = prefs.getLong(surah.audioUrl, -1L)
        // Without a stored id nothing else is removed and false is returned, even if a file exists
        // on disk.
        if (downloadId == -1L) return false
        // Any exception yields false, and preference keys removed below may then still remain.
        return try {
            downloadManager.remove(downloadId)
            val fileName = fileNameFor(surah)
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranAudio/$fileName")
            if (file.exists()) file.delete()
            // Clears the id-keyed records, the URL-keyed records and the lookup key, so none of
            // LoadDownloadedSurahs' three passes can find the entry again.
            prefs.edit().apply {
                remove(surah.audioUrl)
                remove("${downloadId}_url")
                remove("${downloadId}_name")
                remove("${downloadId}_name_ar")
                remove("${downloadId}_number")
                remove("${downloadId}_reciter")
                remove("${downloadId}_reciter_image")
                remove("meta_${surah.audioUrl}_name")
                remove("meta_${surah.audioUrl}_name_ar")
                remove("meta_${surah.audioUrl}_number")
                remove("meta_${surah.audioUrl}_reciter")
                remove("meta_${surah.audioUrl}_image")
                remove("lookup_${surah.number}_${surah.reciterName.replace(" ", "_")}")
                apply()
            }
            true
        } catch (e: Exception) { false }
    }

    fun getPlayableUri(surah: Surah): Uri? {
        val fileName = fileNameFor(surah)
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranAudio/$fileName")
        if (file.exists()) return Uri.fromFile(file)
        // getDownloadedUri repeats the file check, then asks DownloadManager using the stored id.
        return getDownloadedUri(surah)
    }

    fun getLocalUri(surah: Surah): Uri? = getDownloadedUri(surah)

    fun loadDownloads(): List<DownloadedSurahInfo> = LoadDownloadedSurahs(this).load()

    fun getDownloadedUri(surah: Surah): Uri? {
        val fileName = fileNameFor(surah)
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranAudio/$fileName")
        if (file.exists()) return Uri.fromFile(file)
        val downloadId = prefs.getLong(surah.audioUrl, -1L)
        if (downloadId == -1L) return null
        // Exceptions from DownloadManager give null, the same as having no stored id.
        return try { downloadManager.getUriForDownloadedFile(downloadId) } catch (e: Exception) { null }
    }

    /** Whether a download with the surah's audio URL is stored. */
    fun isSurahDownloaded(surah: Surah): Boolean = LoadDownloadedSurahs(this).load().any { it.audioUrl == surah.audioUrl }

    fun isDownloaded(surah: Surah): Boolean {
        val fileName = fileNameFor(surah)
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranAudio/$fileName")
        // A file on disk counts whatever the preferences hold. Otherwise the stored id must report
        // STATUS_SUCCESSFUL.
        if (file.exists()) return true
        val downloadId = prefs.getLong(surah.audioUrl, -1L)
        if (downloadId == -1L) return false
        return try {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            // An empty cursor, meaning the id is unknown to DownloadManager, counts as not
            // downloaded.
            val downloaded = if (cursor.moveToFirst()) {
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
            } else false
            cursor.close()
            downloaded
        } catch (e: Exception) { false }
    }

    fun saveReciterImage(reciterName: String, imageUrl: String?) {
        if (!imageUrl.isNullOrEmpty()) {
            // Spaces become '_' to match the key LoadDownloadedSurahs reads. Null or empty URLs
            // are not written, so a saved image is never cleared here.
            prefs.edit().putString("reciter_img_${reciterName.replace(" ", "_")}", imageUrl).apply()
        }
    }
}
