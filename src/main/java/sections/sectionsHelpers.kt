package sections

/** The search results shown in two sections: reciters, then surahs. */
typealias SectionsContent = search.state.Success

typealias SectionsState = SectionsContent
