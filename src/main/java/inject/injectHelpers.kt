package inject

typealias ValueProvider = com.google.firebase.inject.Provider<Any?>
