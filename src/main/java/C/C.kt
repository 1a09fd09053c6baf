package C

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import java.io.IOException

/** Media3's load-error info under the name the retry policy uses: error count x, exception y. */
typealias y_2 = LoadErrorHandlingPolicy.LoadErrorInfo

val y_2.x: Int
    get() = errorCount

val y_2.y: IOException
    get() = exception
