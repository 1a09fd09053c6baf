/*
 * Runs a Media3 library service that plays surah audio through an ExoPlayer reading from a shared
 * disk cache, and serves a browse tree of favorites, downloads, reciters and their surahs.
 * onCreate fills the injected fields, builds the player, and starts coroutines that follow the
 * stored auto-play flag and preload the reciter list. It then creates the session, whose callback
 * is handed this service. fetchChildren builds each level of the tree from the use cases and the
 * download store, and records every listed surah in surahCache under its audio URL. The two save
 * methods read currentSurah and playbackStartTime, which are set from outside, and write to the
 * repository on serviceScope until onDestroy cancels it.
 */
package com.evtadex.service

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaConstants
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import browse.LibrarySessionCallback
import browse.MediaCacheProvider
import browse.PlaybackEventListener
import com.google.common.collect.ImmutableList
import com.evtadex.MainActivity
import com.evtadex.R
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.database.EvtaDexRepository
import app.download.SurahDownloadStore
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.browse.ResultFlow
import app.browse.fetchRecitersRemote
import app.data.repository.dataStore
import app.ui.util.Result
import app.download.GetFavoriteRecitersUseCase
import app.download.GetFavoriteSurahsUseCase
import app.download.GetRecitersUseCase
import app.download.GetSurahsUseCase

/**
 * Android Auto-compatible MediaLibraryService for Quran surah playback.
 *
 * Supports:
 * - Favorite Reciters / Favorite Surahs
 * - Downloads category
 * - Browse by Reciters -> Surahs
 * - Playback position save and listening statistics
 * - Reciter image artwork
 */
@AndroidEntryPoint
class QuranMediaBrowserService : MediaLibraryService() {

  @Inject lateinit var getRecitersUseCase: GetRecitersUseCase
  @Inject lateinit var getSurahsByReciterUseCase: GetSurahsUseCase
  @Inject lateinit var getFavoriteSurahsUseCase: GetFavoriteSurahsUseCase
  @Inject lateinit var getFavoriteRecitersUseCase: GetFavoriteRecitersUseCase
  @Inject lateinit var surahDownloadManager: SurahDownloadStore
  @Inject lateinit var evtaDexRepository: EvtaDexRepository

  /**
   * Runs on the main thread. The SupervisorJob keeps one failed load or save from cancelling the
   * other coroutines. onDestroy cancels the whole scope.
   */
  val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  var mediaSession: MediaLibrarySession? = null
  private lateinit var player: ExoPlayer

  // Cache: audioUrl -> Surah model
  val surahCache = ConcurrentHashMap<String, Surah>()

  // Track currently playing surah for position saving
  var currentSurah: Surah? = null
  /**
   * Wall-clock start of the current listen in milliseconds. Zero or less means no listen is being
   * timed, and saveListeningHistory then does nothing.
   */
  var playbackStartTime: Long = 0L
  private var lastSavedPosition: Long = 0L

  /**
   * Reciters shown under category_reciters. It stays empty until loadData or a later browse
   * succeeds.
   */
  var allReciters: List<Reciter> = emptyList()

  @Suppress("DEPRECATION")
  override fun onCreate() {
    (ServiceComponentManager(this).generatedComponent() as QuranMediaBrowserService_GeneratedInjector).injectQuranMediaBrowserService(this)
    super.onCreate()
    val audioAttributes = AudioAttributes.Builder()
      .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
      .setUsage(C.USAGE_MEDIA)
      .build()

    // Stream through the shared disk cache
    val cacheDataSourceFactory = CacheDataSource.Factory()
      .setCache(MediaCacheProvider.getCache(this))
      .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
      .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    // The media source factory makes every item, remote or local, go through the cache-backed data
    // source. The true flag lets the player handle audio focus itself.
    player = ExoPlayer.Builder(this)
      .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory, DefaultExtractorsFactory()))
      .setAudioAttributes(audioAttributes, true)
      .build()
    // The listener gets the service, so it can reach the public state and the save methods.
    player.addListener(PlaybackEventListener(this))
    // Auto-play next, as stored: with it off, the player pauses at the end of each surah.
    serviceScope.launch {
      // The stored flag is inverted: true keeps playback running into the next item, false pauses
      // at the end of each one. The collector runs until the scope is cancelled, so later changes
      // to the setting take effect while the service runs.
      @Suppress("UNCHECKED_CAST")
      (ResultFlow(dataStore.data, 14) as Flow<Boolean>).collect { player.pauseAtEndOfMediaItems = !it }
    }

    // Load data in background
    loadData()
    // Warm-up: the first reciters' surahs go into surahCache, so plays of downloaded ones resolve to the local file.
    serviceScope.launch { fetchRecitersRemote() }

    // Tapping the session in a system UI opens MainActivity. FLAG_IMMUTABLE is required for
    // PendingIntents on recent Android versions.
    val sessionIntent = PendingIntent.getActivity(
      this,
      0,
      Intent(this, MainActivity::class.java),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )

    // The callback gets the service itself, which gives it access to fetchChildren and the shared
    // fields.
    mediaSession = MediaLibrarySession.Builder(this, player, LibrarySessionCallback(this))
      .setSessionActivity(sessionIntent)
      .build()
  }

  override fun onDestroy() {
    // Cancels pending loads and saves before the player goes away, so none of them touches a
    // released player.
    serviceScope.cancel()
    val session = mediaSession
    if (session != null) {
      // session.player is the ExoPlayer built in onCreate. It is released before the session that
      // wraps it.
      session.player.release()
      session.release()
      mediaSession = null
    }
    super.onDestroy()
  }

  /**
   * Every controller gets the same session. After onDestroy this returns null.
   */
  override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? =
    mediaSession

  private fun loadData() {
    serviceScope.launch {
      // Skips Loading emissions and takes the first final result. On failure allReciters stays
      // empty, and the category_reciters branch tries again when browsed.
      val result = getRecitersUseCase(1, 100).filter { it !is Result.Loading }.first()
      if (result is Result.Success) {
        allReciters = result.data.items
      }
    }
  }

  /**
   * Saves the current playback position of the playing surah.
   */
  fun saveCurrentProgress() {
    val surah = currentSurah ?: return
    // Reads the position and duration on the calling thread, before the coroutine starts. This
    // captures the values at the moment of the call.
    val position = player.currentPosition
    val duration = player.duration
    // Skips the save before playback has started and while the duration is unknown, because Media3
    // reports an unknown duration as C.TIME_UNSET, which is negative.
    if (position <= 0 || duration <= 0) return

    serviceScope.launch {
      evtaDexRepository.savePlaybackProgress(surah, position, duration)
    }
  }

  /**
   * Records how long the current surah has been listened to.
   */
  fun saveListeningHistory() {
    val surah = currentSurah ?: return
    if (playbackStartTime <= 0) return

    // Example: a start at 10_000 and a current time of 16_000 give 6_000 ms, which is recorded.
    // Exactly 5_000 ms is not recorded, because the check is strict.
    val listenedDuration = System.currentTimeMillis() - playbackStartTime
    if (listenedDuration <= 5000) return // Minimum 5s to record

    serviceScope.launch {
      evtaDexRepository.addListeningHistory(surah, listenedDuration)
    }
  }

  /**
   * Builds a browsable item with both isBrowsable and isPlayable flags set.
   */
  private fun createBrowsableItem(
    mediaId: String,
    title: String,
    subtitle: String,
    iconResId: Int,
  ): MediaItem {
    // These extras style the children of this node in car UIs: browsable children appear as a list
    // and playable children as a grid.
    val extras = Bundle().apply {
      // List style for browsable children
      putInt(MediaConstants.EXTRAS_KEY_CONTENT_STYLE_BROWSABLE, MediaConstants.EXTRAS_VALUE_CONTENT_STYLE_LIST_ITEM)
      // Grid style for playable children
      putInt(MediaConstants.EXTRAS_KEY_CONTENT_STYLE_PLAYABLE, MediaConstants.EXTRAS_VALUE_CONTENT_STYLE_GRID_ITEM)
    }
    // The code marks the node browsable but not playable, so selecting it opens its children
    // instead of starting playback. The artwork comes from a drawable resource through an
    // android.resource URI.
    val metadata = MediaMetadata.Builder()
      .setTitle(title)
      .setSubtitle(subtitle)
      .setArtworkUri(
        Uri.parse("android.resource://${packageName}/$iconResId"),
      )
      .setIsBrowsable(true)
      .setIsPlayable(false)
      .setExtras(extras)
      .build()

    return MediaItem.Builder()
      .setMediaId(mediaId)
      .setMediaMetadata(metadata)
      .build()
  }

  private fun createPlayableItem(surah: Surah): MediaItem {
    // Check local storage
    val playableUri = surahDownloadManager.getPlayableUri(surah)

    // The media id stays the remote audio URL even when a downloaded file is played, so it matches
    // the surahCache key. The URI prefers the local copy and falls back to streaming.
    return MediaItem.Builder()
      .setMediaId(surah.audioUrl)
      .setUri(playableUri ?: Uri.parse(surah.audioUrl))
      .setMediaMetadata(createMediaMetadata(surah))
      .build()
  }

  fun createMediaMetadata(surah: Surah): MediaMetadata {
    // Resolve the reciter image into an absolute URL
    val rawImage = surah.reciterImageUrl?.takeIf { it.isNotBlank() }
    // The order of the checks matters: "//" has to be tested before "/", or protocol-relative
    // paths would get the host prefix. Example: "/img/a.jpg" gets the media host origin in front
    // of it, while "a.jpg" lands under the host's storage path. A bare name without a dot is
    // passed through unchanged.
    val resolvedImage = when {
      rawImage == null -> null
      rawImage.startsWith("//") -> "https:$rawImage"
      rawImage.startsWith("/") -> "https://media-host.example$rawImage"
      !rawImage.startsWith("http") && rawImage.contains(".") -> "https://media-host.example/storage/$rawImage"
      else -> rawImage
    }

    // Keep the surah number in the extras
    val extras = Bundle().apply {
      // Keeps the surah number in the extras, because no standard metadata field holds it.
      putInt("surah_number", surah.number)
    }

    return MediaMetadata.Builder()
      .setTitle(surah.nameEn)
      .setArtist(surah.reciterName)
      .setSubtitle(surah.reciterNameAr)
      .setAlbumTitle(surah.nameAr)
      .setArtworkUri(resolvedImage?.let { Uri.parse(it) })
      .setIsBrowsable(false)
      .setIsPlayable(true)
      .setExtras(extras)
      .build()
  }

  /**
   * Media ids form the tree: "root" leads to three category nodes, and "reciter_<id>" nodes lead
   * to surahs. Any other id falls through to else and yields an empty list. The placeholder ids
   * such as "no_downloads" are among those ids, so opening one shows nothing.
   */
  suspend fun fetchChildren(parentId: String): LibraryResult<ImmutableList<MediaItem>> {
    val list = mutableListOf<MediaItem>()

    when (parentId) {
      "root" -> {
        list.add(
          createBrowsableItem(
            "category_favorites",
            getString(R.string.browse_favorites),
            getString(R.string.browse_favorites_desc),
            R.drawable.ic_favorite,
          ),
        )
        list.add(
          createBrowsableItem(
            "category_downloads",
            getString(R.string.browse_downloads),
            getString(R.string.browse_downloads_desc),
            R.drawable.ic_download,
          ),
        )
        list.add(
          createBrowsableItem(
            "category_reciters",
            getString(R.string.browse_reciters),
            getString(R.string.browse_reciters_desc),
            R.drawable.ic_person,
          ),
        )
      }

      "category_downloads" -> {
        // Downloads are listed in the order loadDownloads returns them. An empty store shows a
        // single browsable placeholder.
        val downloads = surahDownloadManager.loadDownloads()
        if (downloads.isEmpty()) {
          list.add(
            createBrowsableItem(
              "no_downloads",
              getString(R.string.no_downloads),
              getString(R.string.no_downloads_desc),
              R.drawable.ic_download,
            ),
          )
        } else {
          // Rebuilds a Surah from each download record with only the fields stored there, and
          // caches it so a play of that URL resolves to this model.
          downloads.forEach { info ->
            val surah = Surah(
              number = info.number,
              nameEn = info.name,
              nameAr = info.nameAr,
              reciterName = info.reciterName,
              reciterImageUrl = info.reciterImageUrl,
              audioUrl = info.audioUrl,
            )
            surahCache[surah.audioUrl] = surah
            list.add(createPlayableItem(surah))
          }
        }
      }

      "category_favorites" -> {
        list.add(
          createBrowsableItem(
            "favorites_reciters",
            getString(R.string.favorite_reciters),
            getString(R.string.favorite_reciters_desc),
            R.drawable.ic_person,
          ),
        )
        list.add(
          createBrowsableItem(
            "favorites_surahs",
            getString(R.string.favorite_surahs),
            getString(R.string.favorite_surahs_desc),
            R.drawable.ic_favorite,
          ),
        )
      }

      "favorites_reciters" -> {
        // Takes the first emission of the favorites flow, which is a snapshot, and wraps it in
        // Success, so the check below always passes.
        val result = Result.Success(getFavoriteRecitersUseCase().first())
        if (result is Result.Success) {
          if (result.data.isEmpty()) {
            list.add(
              createBrowsableItem(
                "no_favorite_reciters",
                getString(R.string.no_favorite_reciters),
                getString(R.string.no_favorite_reciters_desc),
                R.drawable.ic_person,
              ),
            )
          } else {
            // Favorite reciters reuse the "reciter_<id>" scheme, so opening one goes to the same
            // else branch as the full reciter list.
            result.data.forEach { reciter ->
              list.add(
                createBrowsableItem(
                  "reciter_${reciter.id}",
                  reciter.name,
                  getString(R.string.browse_reciters_desc),
                  R.drawable.ic_person,
                ),
              )
            }
          }
        }
      }

      "favorites_surahs" -> {
        val result = Result.Success(getFavoriteSurahsUseCase().first())
        if (result is Result.Success) {
          if (result.data.isEmpty()) {
            list.add(
              createBrowsableItem(
                "no_favorites",
                getString(R.string.no_favorites),
                getString(R.string.no_favorites_desc),
                R.drawable.ic_favorite_border,
              ),
            )
          } else {
            // Favorite surahs go into the cache the same way as browsed ones, so a play started
            // from this list finds its model.
            result.data.forEach { surah ->
              surahCache[surah.audioUrl] = surah
              list.add(createPlayableItem(surah))
            }
          }
        }
      }

      "category_reciters" -> {
        // Loads the reciters here when loadData has not finished or has failed. A failure again
        // leaves an empty list.
        if (allReciters.isEmpty()) {
          val result = getRecitersUseCase(1, 100).filter { it !is Result.Loading }.first()
          if (result is Result.Success) {
            allReciters = result.data.items
          }
        }
        allReciters.forEach { reciter ->
          list.add(
            createBrowsableItem(
              "reciter_${reciter.id}",
              reciter.name,
              getString(R.string.browse_reciters_desc),
              R.drawable.ic_person,
            ),
          )
        }
      }

      else -> {
        if (parentId.startsWith("reciter_")) {
          // An id with a non-numeric suffix, such as "reciter_x", returns an empty list right away
          // instead of querying.
          val reciterId = parentId.removePrefix("reciter_").toIntOrNull()
            ?: return LibraryResult.ofItemList(ImmutableList.copyOf(list), null)
          // A non-Success result leaves the list empty. The node then shows no children, and no
          // error is reported.
          val result = getSurahsByReciterUseCase(reciterId).filter { it !is Result.Loading }.first()
          if (result is Result.Success) {
            result.data.forEach { surah ->
              surahCache[surah.audioUrl] = surah
              list.add(createPlayableItem(surah))
            }
          }
        }
      }
    }
    // The result is always a success holding whatever items were collected, even when every load
    // failed. No library params are attached.
    return LibraryResult.ofItemList(ImmutableList.copyOf(list), null)
  }

}
