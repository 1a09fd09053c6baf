package kotlin.jvm.internal;

/** A shared mutable reference (Kotlin's Ref.ObjectRef): x its value. */
public final class x_2 {
    public Object x;
}
