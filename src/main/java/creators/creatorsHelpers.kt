/*
 * Decodes a safe-parcel record into a UserPropertyRecord. The object header gives the end
 * position, and field headers are then read in a loop and routed by field id into locals. Unknown
 * ids are skipped by their size, and ids that never appear keep their initial values.
 * createFromParcel builds a UserPropertyRecord whatever kind holds.
 */
package creators

import android.os.Parcel
import android.os.Parcelable
import app.measurement.EventParcel
import app.measurement.UserAttribute
import app.measurement.UserPropertyRecord
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/** Reads safe-parcel records; kind 1 reads a [UserPropertyRecord]. */
class ParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {
    /**
     * The parcel must be positioned at the object header; on return it sits exactly at the
     * object's end.
     */
    override fun createFromParcel(parcel: Parcel): T {
        // end is the absolute parcel position where this object's fields stop.
        val end = SafeParcelReader.validateObjectHeader(parcel)
        // Fields missing from the parcel keep these values: null for objects and strings, 0 for
        // the longs, false for active.
        var name: String? = null
        var origin: String? = null
        var value: UserAttribute? = null
        var creationTime = 0L
        var active = false
        var triggerEventName: String? = null
        var triggerEvent: EventParcel? = null
        var triggerTimeout = 0L
        var timedOutEvent: EventParcel? = null
        var timeToLive = 0L
        var expiredEvent: EventParcel? = null
        // Fields may come in any order. If an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(parcel)
            // Ids 2 to 12 fill the constructor arguments in order; id 1 is not read and falls to
            // the skip branch.
            when (SafeParcelReader.getFieldId(header)) {
                2 -> name = SafeParcelReader.createString(parcel, header)
                3 -> origin = SafeParcelReader.createString(parcel, header)
                // Nested objects are built by their own CREATOR from the same parcel.
                4 -> value = SafeParcelReader.createParcelable(parcel, header, UserAttribute.CREATOR)
                5 -> creationTime = SafeParcelReader.readLong(parcel, header)
                6 -> active = SafeParcelReader.readBoolean(parcel, header)
                7 -> triggerEventName = SafeParcelReader.createString(parcel, header)
                8 -> triggerEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR)
                9 -> triggerTimeout = SafeParcelReader.readLong(parcel, header)
                10 -> timedOutEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR)
                11 -> timeToLive = SafeParcelReader.readLong(parcel, header)
                12 -> expiredEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR)
                else -> SafeParcelReader.skipUnknownField(parcel, header)
            }
        }
        // Rejects the parcel when reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end)
        // The cast to T is unchecked, so a T other than UserPropertyRecord fails only where the
        // result is used.
        @Suppress("UNCHECKED_CAST")
        return UserPropertyRecord(name, origin, value, creationTime, active, triggerEventName, triggerEvent, triggerTimeout,
            timedOutEvent, timeToLive, expiredEvent) as T
    }

    /**
     * The array holds only nulls, typed as UserPropertyRecord.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayOfNulls<UserPropertyRecord>(size) as Array<T>
}
