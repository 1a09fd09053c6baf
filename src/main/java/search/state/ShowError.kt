/*
 * One-off event that holds a required string resource id and optional message text.
 */
package search.state

data class ShowError(val message: String? = null, val resId: Int)
