package resource

/** The app's loading result (app.ui.util.Result) under the names the flow mappers use. */
typealias Success = app.ui.util.Result.Success<*>

typealias Failure = app.ui.util.Result.Error

typealias Loading = app.ui.util.Result.Loading
