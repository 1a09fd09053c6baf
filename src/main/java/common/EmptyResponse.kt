package common

/** A reply whose body the app does not read. */
class EmptyResponse
