/*
 * Lets app.data.local code refer to prefs.TokenManager by its short name.
 */
package app.data.local

typealias TokenManager = prefs.TokenManager
