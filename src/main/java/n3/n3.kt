package n3

import java.io.Serializable

/** ProfileInstaller diagnostics: a result code with its data (g), and the compressed-profile diagnostic (r). */
interface c_2 {
    fun g(header: Int, tag: Serializable)

    fun r()
}
