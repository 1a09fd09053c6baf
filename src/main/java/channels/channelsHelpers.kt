package channels

/** The sending side of a coroutine channel. */
typealias EventSink = kotlinx.coroutines.channels.SendChannel<Any?>
