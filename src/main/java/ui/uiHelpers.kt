package ui

/** Where the search results put the reciter chosen from them: the root's selected-reciter state. */
typealias ResultSink = androidx.compose.runtime.MutableState<Any?>
