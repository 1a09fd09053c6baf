package x2

/** Media3's TrackOutput, as a type Java callers can name. */
interface D_2 : androidx.media3.extractor.TrackOutput

/** Media3's SeekMap, as a type Java callers can name. */
interface x_2 : androidx.media3.extractor.SeekMap

/** Media3 extractor output: a track per id (s), end of tracks (f), the seek map (n). */
interface o_2 {
    fun s(width: Int, recreateBitmap: Int): D_2

    fun f()

    fun n(renderer: x_2)
}
