/*
 * Reads a view's autofill id and wraps platform autofill ids in the AndroidX compat type.
 */
package J0

import android.view.View
import android.view.autofill.AutofillId
import androidx.annotation.RequiresApi
import androidx.core.view.autofill.AutofillIdCompat

typealias a_2 = AutofillIdCompat

/** The compat wrapper of an autofill id. */
fun a_2(id: Any): AutofillIdCompat = AutofillIdCompat.toAutofillIdCompat(id as AutofillId)

object f_2 {
    // getAutofillId exists only from API 26 on.
    @RequiresApi(26)
    @JvmStatic
    fun a(view: View): AutofillId = view.autofillId
}
