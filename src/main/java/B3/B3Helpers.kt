package B3

import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable

typealias e_2 = VersionedParcelable

/** The parcelable the parcel holds. */
val ParcelImpl.x: VersionedParcelable? get() = getVersionedParcel()
