package result

typealias ApiResult<T> = app.ui.util.Result<T>

typealias ResultSuccess<T> = app.ui.util.Result.Success<T>

typealias ErrorResult = app.ui.util.Result.Error
