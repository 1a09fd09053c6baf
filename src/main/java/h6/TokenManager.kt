/*
 * Makes prefs.TokenManager reachable from h6 under the same name.
 */
package h6

typealias TokenManager = prefs.TokenManager
