/*
 * Lets app.data.repository code refer to domain.FavoriteRepository by its short name.
 */
package app.data.repository

typealias FavoriteRepository = domain.FavoriteRepository
