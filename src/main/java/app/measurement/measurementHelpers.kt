package app.measurement

typealias IntentHandler = com.google.firebase.messaging.EnhancedIntentService
