package n7

/** A type AppInitializer is also known by; none of its callers calls a member of it. */
interface c_2
