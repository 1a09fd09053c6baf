/*
 * Makes prefs.TokenManager reachable from app.auth under the same name.
 */
package app.auth

typealias TokenManager = prefs.TokenManager
