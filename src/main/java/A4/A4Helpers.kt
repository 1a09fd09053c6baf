package A4

/** The exception a `when` with no matching branch throws. */
fun b_2(kind: Int): Throwable = NoWhenBranchMatchedException()
/** The error of a when without a matching branch. */
@Suppress("UNUSED_PARAMETER")
fun b_2(unused: Int): Throwable = NoWhenBranchMatchedException()
