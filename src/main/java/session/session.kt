package session

import content.ContentBlock

/** A content block with the mapping applied to its results. */
class ComposeSession(val content: ContentBlock, val mapper: (Any?) -> Any?)
