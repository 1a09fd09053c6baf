package mapper

/** Reciters are mapped where they are fetched (ReciterPageFetcher), so this mapper has no members yet. */
class ReciterMapper
