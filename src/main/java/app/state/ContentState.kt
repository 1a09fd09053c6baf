package app.state

/** The state a content container is given; no caller reads it. */
class ContentState
