package X1

import android.os.Handler
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util

object z_2 {
    fun P(handler: Handler, runnable: Runnable): Boolean = Util.postOrRun(handler, runnable)
}

object c_2 {
    fun i(expression: Boolean) = Assertions.checkState(expression)
}
