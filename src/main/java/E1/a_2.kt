package E1

object a_2 {
    /** File name of the settings DataStore. */
    const val x = "settings"
}
