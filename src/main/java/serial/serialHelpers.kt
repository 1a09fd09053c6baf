package serial

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/** Writes safe-parcel fields: each field is a header (id and byte size) followed by its value. */
object ParcelWriter {
    /** Starts an object with header [id]; returns the start position [finishObject] needs. */
    @JvmStatic
    fun beginObject(parcel: Parcel, id: Int): Int {
        parcel.writeInt(-65536 or id)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    @JvmStatic
    fun finishObject(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)

    /** Writes the header of field [id] whose value takes [size] bytes. */
    @JvmStatic
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        if (size >= 65535) {
            parcel.writeInt(-65536 or id)
            parcel.writeInt(size)
        } else {
            parcel.writeInt((size shl 16) or id)
        }
    }

    /** Writes field [id] holding [value]; a null value is left out. */
    @JvmStatic
    fun writeString(parcel: Parcel, id: Int, value: String?) {
        if (value == null) return
        val start = beginObject(parcel, id)
        parcel.writeString(value)
        finishObject(parcel, start)
    }

    /** Writes field [id] holding [value]; a null value is left out. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value == null) return
        val start = beginObject(parcel, id)
        value.writeToParcel(parcel, flags)
        finishObject(parcel, start)
    }
}
