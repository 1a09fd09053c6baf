/*
 * Lets app.data code refer to domain.FavoriteRepository by its short name.
 */
package app.data

typealias FavoriteRepository = domain.FavoriteRepository
