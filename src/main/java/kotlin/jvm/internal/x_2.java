package kotlin.jvm.internal;

/** Kotlin's object reference cell (Ref.ObjectRef) under the name the decompiled code uses; x is its element. */
public final class x_2 {
    public Object x;
}
