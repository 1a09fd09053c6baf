/*
 * Shortens Media3 load-error and loader names and adds a fallback check.
 */
package t2

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader

typealias i_2 = LoadErrorHandlingPolicy.FallbackOptions
typealias n_2 = Loader.UnexpectedLoaderException

/**
 * Asks the fallback options whether a fallback of the given type is available.
 */
fun i_2.a(type: Int): Boolean = isFallbackAvailable(type)

/** Media3's Loader.Loadable: a loads, d cancels. */
interface l_2 {
    fun a()

    fun d()
}
