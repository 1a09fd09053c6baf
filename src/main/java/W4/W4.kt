package W4

/** A module choice: local version a, remote version b, selection c (0 none, -1 local, 1 remote). */
class o_2 {
    @JvmField
    var a = 0

    @JvmField
    var b = 0

    @JvmField
    var c = 0
}
