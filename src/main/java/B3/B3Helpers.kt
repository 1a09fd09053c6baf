@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B3

import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable

/** The parcelable the parcel holds. */
val ParcelImpl.x: VersionedParcelable? get() = getVersionedParcel()

object b_2 {
    /** Whether a packed text unit is unspecified. */
    @JvmStatic
    fun Q(packed: Long): Boolean = androidx.compose.ui.unit.TextUnit(packed).type == androidx.compose.ui.unit.TextUnitType.Unspecified

    /** The context's density. */
    @JvmStatic
    fun c(context: android.content.Context): androidx.compose.ui.unit.Density = androidx.compose.ui.unit.Density(context)
}
