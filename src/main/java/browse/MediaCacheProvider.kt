package browse

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/** The one disk cache of streamed audio; a cache folder may be opened by one SimpleCache only. */
object MediaCacheProvider {
    private var cache: SimpleCache? = null

    @Synchronized
    fun getCache(context: Context): SimpleCache = cache ?: SimpleCache(
        File(context.cacheDir, "media_cache"),
        LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
        StandaloneDatabaseProvider(context),
    ).also { cache = it }
}
