package v4

import android.content.Context

typealias StringResourceHelper = coil.decode.ImageSource.Metadata

/** Module versions: the local one (b) and the remote one (e). */
interface c_2 {
    fun b(context: Context, id: String): Int

    fun e(context: Context, id: String, forceStaging: Boolean): Int
}

/** Chooses between the local and the remote version of a module. */
interface d_2 {
    fun e(context: Context, id: String, safeArgsKey: c_2): W4.o_2
}
