/*
 * Reads colour state lists through AppCompat and checks permissions through ContextCompat, as
 * static calls.
 */
package l1

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

object c_2 {
    /**
     * Returns null when no colour state list can be produced for resId.
     */
    @JvmStatic
    fun c(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)

    /** ContextCompat.checkSelfPermission. */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
