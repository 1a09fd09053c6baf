/*
 * Reads the TypedArray inside a TintTypedArray and its colour state lists, with the restricted-API
 * check suppressed.
 */
@file:Suppress("RestrictedApi")

package f2

import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.widget.TintTypedArray

val TintTypedArray.z: TypedArray get() = wrappedTypeArray
fun TintTypedArray.u(index: Int): ColorStateList? = getColorStateList(index)
