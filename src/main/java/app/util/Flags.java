package app.util;

public final class Flags {

    public static final int DEFAULT = 0;

    private Flags() {
    }
}
