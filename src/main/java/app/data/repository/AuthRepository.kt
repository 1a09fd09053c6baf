/*
 * Lets app.data.repository code refer to domain.AuthRepository by its short name.
 */
package app.data.repository

typealias AuthRepository = domain.AuthRepository
