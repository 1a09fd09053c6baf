package tasks

typealias Task = com.google.android.gms.tasks.Task<Any?>
typealias TaskSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>

