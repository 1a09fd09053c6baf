/*
 * Static argument guards: a null entry value throws NullPointerException naming its key, and a
 * negative int throws IllegalArgumentException naming the argument.
 */
package app.util;

/**
 * Argument checks of the hand-kept component code.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        // Zero passes, and the value is returned unchanged for use inside an expression.
        return value;
    }
}
