/*
 * Aliases the app's Result success, error and loading cases under shorter names.
 */
package g6

typealias ResultSuccess<T> = app.ui.util.Result.Success<T>

typealias ErrorResult = app.ui.util.Result.Error

typealias LoadingResult = app.ui.util.Result.Loading
