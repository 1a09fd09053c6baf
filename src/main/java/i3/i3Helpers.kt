package i3

/** A shared reference to the drag event being dispatched: x the event. */
class d_2(@JvmField var x: Any?)
