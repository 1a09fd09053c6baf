/*
 * Exposes Paint.setFontVariationSettings as a static call; callers need API level 26 or higher.
 */
package A6

import android.graphics.Paint
import android.os.Build
import androidx.annotation.RequiresApi

object i_2 {
    /** Paint.setFontVariationSettings. */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun s(paint: Paint, settings: String): Boolean = paint.setFontVariationSettings(settings)
}
