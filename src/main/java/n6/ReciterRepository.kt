/*
 * Makes domain.ReciterRepository available under this package.
 */
package n6

typealias ReciterRepository = domain.ReciterRepository
