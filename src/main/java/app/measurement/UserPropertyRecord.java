/*
 * Parcelable record of a user property and its lifecycle: creation time, active flag, an optional
 * trigger event name with timeout, event parcels for the trigger, timeout and expiry cases, and a
 * time to live. Records are built from all fields or copied from another one, and writeToParcel
 * flattens them into a tagged parcel layout.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import base.ParcelableBase;
import checks.Checks;
import creators.ParcelCreator;
import serial.ParcelWriter;

public final class UserPropertyRecord extends ParcelableBase {
    public static final Parcelable.Creator<UserPropertyRecord> CREATOR = new ParcelCreator(1);
    public boolean active;
    public long creationTime;
    public final EventParcel expiredEvent;
    public String name;
    public String origin;
    public EventParcel timedOutEvent;
    public final long timeToLive;
    public final EventParcel triggerEvent;
    public String triggerEventName;
    public long triggerTimeout;
    public UserAttribute value;

    public UserPropertyRecord(String name, String origin, UserAttribute value, long creationTime, boolean active, String triggerEventName, EventParcel triggerEvent, long triggerTimeout, EventParcel timedOutEvent, long timeToLive, EventParcel expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Copies field by field by reference, so the UserAttribute and EventParcel objects are shared
     * with the source and a change to one is seen through both records; the source must not be
     * null.
     */
    public UserPropertyRecord(UserPropertyRecord userPropertyRecord) {
        Checks.checkNotNull(userPropertyRecord);
        this.name = userPropertyRecord.name;
        this.origin = userPropertyRecord.origin;
        this.value = userPropertyRecord.value;
        this.creationTime = userPropertyRecord.creationTime;
        this.active = userPropertyRecord.active;
        this.triggerEventName = userPropertyRecord.triggerEventName;
        this.triggerEvent = userPropertyRecord.triggerEvent;
        this.triggerTimeout = userPropertyRecord.triggerTimeout;
        this.timedOutEvent = userPropertyRecord.timedOutEvent;
        this.timeToLive = userPropertyRecord.timeToLive;
        this.expiredEvent = userPropertyRecord.expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that finishObject needs to close the object, so
        // every field write must sit between those two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Fields are tagged with ids 2 through 12; strings and parcelables go through ParcelWriter
        // helpers that take the id.
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeParcelable(parcel, 4, this.value, flags);
        long created = this.creationTime;
        // Primitive fields write their own header with the id and the byte length that follows: 8
        // for each long and 4 for the boolean, which goes out as int 1 or 0.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(created);
        boolean isActive = this.active;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(isActive ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName);
        ParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, flags);
        long timeout = this.triggerTimeout;
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(timeout);
        ParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, flags);
        long ttl = this.timeToLive;
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(ttl);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
