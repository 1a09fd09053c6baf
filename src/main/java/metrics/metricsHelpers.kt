package metrics

typealias ClientMetrics = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
typealias DropReason = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
