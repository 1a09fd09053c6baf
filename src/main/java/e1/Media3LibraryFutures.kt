package e1

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AbstractFuture

/** The future a browse request is answered through: [i] with the children, [j] with a failure. */
class l_2 : AbstractFuture<LibraryResult<ImmutableList<MediaItem>>>() {
    fun i(result: LibraryResult<ImmutableList<MediaItem>>) = set(result)

    fun j(error: Throwable) = setException(error)
}
