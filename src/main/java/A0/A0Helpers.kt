package A0

/** One sample of a velocity tracker: a its time, b its value. */
class a_2(@JvmField var a: Long, @JvmField var b: Float)

/** A one-axis velocity tracker's sample ring: b the index of the latest sample, c the samples. */
class c_2 {
    @JvmField
    var b = 0

    @JvmField
    val c: Array<a_2?> = arrayOfNulls(20)

    /** Adds a sample at the next slot of the ring, reusing the one there. */
    fun a(value: Float, time: Long) {
        b = (b + 1) % c.size
        val sample = c[b]
        if (sample == null) {
            c[b] = a_2(time, value)
        } else {
            sample.a = time
            sample.b = value
        }
    }
}

/** A two-axis velocity tracker: a the last event time, b and c the x and y trackers. */
class d_2 {
    @JvmField
    var a = 0L

    @JvmField
    val b: Any = c_2()

    @JvmField
    val c: Any = c_2()
}
