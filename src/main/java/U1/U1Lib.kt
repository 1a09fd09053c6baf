/*
 * Gives Media3's ParserException the short alias M_2.
 */
package U1

typealias M_2 = androidx.media3.common.ParserException
