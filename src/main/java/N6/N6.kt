/*
 * Names a coroutine context element type under a short alias.
 */
package N6

typealias f_2 = kotlin.coroutines.CoroutineContext.Element
