package ui

/** The state the search results collector passes with the player and context (ViewModelCollector's third argument). */
typealias ResultSink = androidx.compose.runtime.MutableState<Any?>
