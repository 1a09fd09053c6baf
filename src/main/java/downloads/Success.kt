/*
 * State set by loadDownloads when the list is nonempty, together with its total size.
 */
package downloads

import com.evtadex.domain.model.Download

data class Success(
    val downloads: List<Download>,
    val totalSize: Long
) : DownloadsState()
