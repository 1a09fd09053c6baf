package app.domain.result

typealias ResultSuccess<T> = app.ui.util.Result.Success<T>
