/*
 * Lets app.domain.repository code refer to domain.AuthRepository by its short name.
 */
package app.domain.repository

typealias AuthRepository = domain.AuthRepository
