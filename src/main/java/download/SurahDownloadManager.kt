package download

import android.content.Context
import app.download.SurahDownloadStore

/**
 * The download store under the name its Dagger factory builds it by.
 */
class SurahDownloadManager(context: Context) : SurahDownloadStore(context)
