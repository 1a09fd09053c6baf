package callbacks

/** A node that takes events through its onEvent callback. */
interface EventNode {
    val onEvent: (EventData) -> Unit
}

/** An event handed to an [EventNode]. */
interface EventData
/** Marks an object that receives values handed to it by its owner. */
interface Receiver
