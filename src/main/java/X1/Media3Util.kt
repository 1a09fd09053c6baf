/*
 * Forwards Media3 utility, assertion and logging calls under short names.
 */
package X1

import android.os.Handler
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util

object z_2 {
    val a: Int
        get() = Util.SDK_INT

    fun C(trackType: Int): String = Util.getTrackTypeString(trackType)

    fun P(handler: Handler, runnable: Runnable): Boolean = Util.postOrRun(handler, runnable)
}

object c_2 {
    /**
     * Throws IllegalStateException when expression is false.
     */
    fun i(expression: Boolean) = Assertions.checkState(expression)

    fun s(tag: String, message: String) = Log.i(tag, message)
}
