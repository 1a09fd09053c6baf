package v4

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

/** DynamiteModule's module versions: local (a) and remote (d). */
object e_2 {
    @JvmStatic
    fun a(context: Context, id: String): Int = DynamiteModule.getLocalVersion(context, id)

    @JvmStatic
    fun d(context: Context, id: String, forceStaging: Boolean): Int = DynamiteModule.zza(context, id, forceStaging)
}
