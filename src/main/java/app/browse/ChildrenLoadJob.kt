/*
 * Fetches the children of one parent ID from the service and hands the list to callback.i; any
 * Exception from the fetch or from callback.i goes to callback.j instead.
 */
package app.browse

import com.evtadex.service.QuranMediaBrowserService

class ChildrenLoadJob(
    private val service: QuranMediaBrowserService,
    private val parentId: String,
    private val callback: e1.l_2,
) {
    suspend operator fun invoke() {
        try {
            val mediaItems = service.fetchChildren(parentId)
            callback.i(mediaItems)
        } catch (e: Exception) {
            callback.j(e)
        }
    }
}
