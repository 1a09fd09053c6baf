/*
 * Answers a Media3 library session's browse requests for the service. It returns a fixed browsable
 * root and loads children on the service's coroutine scope. It also resolves items added by
 * controllers into playable ones. The children future is created here and handed to a launched
 * load job. It is returned without waiting for that job.
 */
package browse

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import app.browse.ChildrenLoadJob
import app.browse.MediaItemResolver
import com.evtadex.service.QuranMediaBrowserService
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import k5.j0_2
import kotlinx.coroutines.launch

/** Serves the service's browse tree from "root" and resolves the items controllers ask to play. */
class LibrarySessionCallback(private val service: QuranMediaBrowserService) : MediaLibrarySession.Callback {
    override fun onGetLibraryRoot(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<MediaItem>> {
        // The root is browsable but not playable, so browsers list its children instead of
        // offering to play it.
        val metadata = MediaMetadata.Builder().setIsBrowsable(true).setIsPlayable(false).build()
        // A browser sends the media id "root" back as parentId to onGetChildren to list the top
        // level.
        val root = MediaItem.Builder().setMediaId("root").setMediaMetadata(metadata).build()
        // The future is already complete, and the request's params are returned with the root.
        return Futures.immediateFuture(LibraryResult.ofItem(root, params))
    }

    override fun onGetChildren(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        val result = e1.l_2()
        // Launching on the service's scope keeps this callback from blocking, and the caller gets
        // the same result object the job was given.
        service.serviceScope.launch { ChildrenLoadJob(service, parentId, result)() }
        return result
    }

    /**
     * A resolver is built for each call, and its future is returned as is.
     */
    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
    ): ListenableFuture<MutableList<MediaItem>> =
        MediaItemResolver(service).resolveMediaItems(mediaSession, controller, j0_2(mediaItems))
}
