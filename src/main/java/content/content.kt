package content

/** A content block taking two arguments. */
class ContentBlock(val block: (Any?, Any?) -> Any?)
