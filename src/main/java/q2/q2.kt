package q2

/** Media3's MediaChunkIterator: next moves on, c and h give the chunk's start and end time (us). */
interface k_2 {
    fun next(): Boolean

    fun c(): Long

    fun h(): Long
}
