package Q0

/** A text segment iterator: the boundary before and after an offset, and the ones past those. */
interface e_2 {
    fun a(offset: Int): Int

    fun f(offset: Int): Int

    fun j(offset: Int): Int

    fun k(offset: Int): Int
}
