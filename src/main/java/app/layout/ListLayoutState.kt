package app.layout

/** The list state a content container is given; no caller reads it. */
class ListLayoutState
