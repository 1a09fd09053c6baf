package A4

/** The exception a `when` with no matching branch throws. */
fun b_2(kind: Int): Throwable = NoWhenBranchMatchedException()
