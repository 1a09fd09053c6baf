package x2

typealias D_2 = androidx.media3.extractor.TrackOutput

typealias x_2 = androidx.media3.extractor.SeekMap

/** Media3 extractor output: a track per id (s), end of tracks (f), the seek map (n). */
interface o_2 {
    fun s(width: Int, recreateBitmap: Int): D_2

    fun f()

    fun n(renderer: x_2)
}
