/*
 * Aliases ExoPlayer's load-error fallback selection under the name e_2.
 */
package e3

typealias e_2 = androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection
