package tasks

typealias Task = com.google.android.gms.tasks.Task<Any?>
typealias Continuation = com.google.android.gms.tasks.Continuation<Any?, Any?>
typealias OnCompleteListener = com.google.android.gms.tasks.OnCompleteListener<Any?>
typealias RuntimeExecutionException = com.google.android.gms.tasks.RuntimeExecutionException
typealias TaskSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>

