/*
 * Lets app.data.mapper code refer to mapper.ReciterMapper directly.
 */
package app.data.mapper

typealias ReciterMapper = mapper.ReciterMapper
