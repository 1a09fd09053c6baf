package tasks

typealias Task = com.google.android.gms.tasks.Task<Any?>

