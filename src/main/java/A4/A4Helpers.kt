package A4

/** The error of a when without a matching branch. */
@Suppress("UNUSED_PARAMETER")
fun b_2(unused: Int): Throwable = NoWhenBranchMatchedException()
