/*
 * Defines records that write themselves to an Android Parcel, plus an upload-ready event record.
 * Each parcelable writes numbered fields between beginObject and finishObject. Its CREATOR reads
 * them back in a loop keyed by field id, so both sides must agree on the ids. Any field absent
 * from the parcel keeps its default: null for strings and bundles, 0 for longs.
 */
package app.measurement

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import base.ParcelableBase
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import serial.ParcelWriter

typealias IntentHandler = com.google.firebase.messaging.EnhancedIntentService

/** A logged event: its name, parameters, origin and time. */
class EventParcel(
    @JvmField val name: String?,
    @JvmField val params: Bundle?,
    @JvmField val origin: String?,
    @JvmField val eventTimeInMillis: Long,
) : ParcelableBase() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The start position returned here is handed to finishObject to close the object.
        val start = ParcelWriter.beginObject(parcel, 20293)
        ParcelWriter.writeString(parcel, 2, name)
        // A null params writes no field 3 at all, so the reader leaves params null.
        params?.let { SafeParcelWriter.writeBundle(parcel, 3, it, false) }
        ParcelWriter.writeString(parcel, 4, origin)
        SafeParcelWriter.writeLong(parcel, 5, eventTimeInMillis)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventParcel> {
            override fun createFromParcel(parcel: Parcel): EventParcel {
                // validateObjectHeader returns the parcel position where this object's data ends,
                // and the loop reads fields until it reaches that position.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var name: String? = null
                var params: Bundle? = null
                var origin: String? = null
                var time = 0L
                // Fields may arrive in any order. Each header carries its field id, and unknown
                // ids are skipped, so a parcel with extra fields still reads.
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        2 -> name = SafeParcelReader.createString(parcel, header)
                        3 -> params = SafeParcelReader.createBundle(parcel, header)
                        4 -> origin = SafeParcelReader.createString(parcel, header)
                        5 -> time = SafeParcelReader.readLong(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // ensureAtEnd fails when reading did not stop exactly at end, which catches a
                // field that ran past the object.
                SafeParcelReader.ensureAtEnd(parcel, end)
                return EventParcel(name, params, origin, time)
            }

            // Lets the platform allocate arrays of this type when it reads typed arrays from a
            // parcel.
            override fun newArray(size: Int): Array<EventParcel?> = arrayOfNulls(size)
        }
    }
}

/** A user attribute: its name, when it was set, its value and origin. */
class UserAttribute(
    @JvmField val name: String?,
    @JvmField val timestamp: Long,
    @JvmField val stringValue: String?,
    @JvmField val origin: String?,
) : ParcelableBase() {
    /**
     * Field ids 4 and 5 are not written. The reader's else branch skips them if another writer
     * sends them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel, 20293)
        ParcelWriter.writeString(parcel, 2, name)
        SafeParcelWriter.writeLong(parcel, 3, timestamp)
        ParcelWriter.writeString(parcel, 6, stringValue)
        ParcelWriter.writeString(parcel, 7, origin)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAttribute> {
            // Mirrors EventParcel's reader with ids 2, 3, 6 and 7. timestamp stays 0 and the
            // strings stay null when their fields are absent.
            override fun createFromParcel(parcel: Parcel): UserAttribute {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var name: String? = null
                var timestamp = 0L
                var value: String? = null
                var origin: String? = null
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        2 -> name = SafeParcelReader.createString(parcel, header)
                        3 -> timestamp = SafeParcelReader.readLong(parcel, header)
                        6 -> value = SafeParcelReader.createString(parcel, header)
                        7 -> origin = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return UserAttribute(name, timestamp, value, origin)
            }

            override fun newArray(size: Int): Array<UserAttribute?> = arrayOfNulls(size)
        }
    }
}

/** A logged event ready for upload: when it happened and its encoded bytes. */
class LoggedEvent(private val timestampMillis: Long, private val data: ByteArray) {
    /** The time of the event, in milliseconds. */
    fun timestampMillis(): Long = timestampMillis

    /** The encoded size of the event, in bytes. */
    fun encodedSize(schema: Any?): Int = data.size
}
