/*
 * Lets app.domain.repository code refer to domain.FavoriteRepository by its short name.
 */
package app.domain.repository

typealias FavoriteRepository = domain.FavoriteRepository
