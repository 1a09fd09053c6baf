package ui

/** The state the search results collector passes with the player and context (ViewModelCollector's third argument). */
typealias ResultSink = U.Y_2
/** Where the search results put the reciter chosen from them: the root's selected-reciter state. */
typealias ResultSink = androidx.compose.runtime.MutableState<Any?>
