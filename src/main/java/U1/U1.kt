/*
 * Gives Media3's Format the short alias p_2.
 */
package U1

typealias p_2 = androidx.media3.common.Format
