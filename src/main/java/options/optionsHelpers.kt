package options

/** A chosen option's value. */
class Choice(val value: String)
