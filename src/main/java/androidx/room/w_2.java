package androidx.room;

/**
 * RoomDatabase.Callback under the name the open helper delegate uses.
 */
public abstract class w_2 extends RoomDatabase.Callback {
}
