/*
 * Aliases kotlinx.coroutines' ThreadContextElement, of any type, as w0_2.
 */
package f7

typealias w0_2 = kotlinx.coroutines.ThreadContextElement<*>
