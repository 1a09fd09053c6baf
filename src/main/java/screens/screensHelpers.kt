package screens

typealias HostActivity = androidx.activity.ComponentActivity
