package base

/** A parcelable written in the safe-parcel format (Play services' AbstractSafeParcelable). */
abstract class ParcelableBase : com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable()
