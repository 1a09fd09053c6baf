package androidx.room;

/**
 * RoomOpenHelper.ValidationResult under the name the open helper delegate uses.
 */
public class A_2 extends RoomOpenHelper.ValidationResult {

    public A_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
