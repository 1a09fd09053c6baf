/*
 * Makes app.logging.AppLogHolder reachable from package b6 under the same name.
 */
package b6

typealias AppLogHolder = app.logging.AppLogHolder
