/*
 * Lets app.data code refer to domain.ReciterRepository by its short name.
 */
package app.data

typealias ReciterRepository = domain.ReciterRepository
