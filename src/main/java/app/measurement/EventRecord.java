/*
 * Holds a named event with its origin and timestamp, plus a trigger flag and timeout; every field
 * is final except active, which always starts false.
 */
package app.measurement;

public final class EventRecord {
    public final boolean triggerEnabled;
    public final long timeout;
    public final String name;
    public final String origin;
    public final long timestamp;
    public boolean active;

    public EventRecord(String name, String origin, long timestamp) {
        // Defaults to no trigger and a zero timeout.
        this(name, origin, timestamp, false, 0L);
    }

    public EventRecord(String name, String origin, long timestamp, boolean triggerEnabled, long timeout) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.active = false;
        this.triggerEnabled = triggerEnabled;
        this.timeout = timeout;
    }
}
