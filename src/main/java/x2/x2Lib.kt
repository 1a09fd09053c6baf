package x2

/** Maps a time value (c). */
interface f_2 {
    fun c(value: Long): Long
}

/** Media3's DiscardingTrackOutput. */
class l_2 : D_2, androidx.media3.extractor.TrackOutput by androidx.media3.extractor.DiscardingTrackOutput()
