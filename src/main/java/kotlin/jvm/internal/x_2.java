package kotlin.jvm.internal;

/** Kotlin's object reference cell (Ref.ObjectRef) under the name its callers use; x is its element. */
public final class x_2 {
    public Object x;
}
