/*
 * Lets app.data.mapper code refer to mapper.SurahMapper directly.
 */
package app.data.mapper

typealias SurahMapper = mapper.SurahMapper
