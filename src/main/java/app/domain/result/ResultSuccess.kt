package app.domain.result

typealias ResultSuccess = app.ui.util.Result.Success<*>
