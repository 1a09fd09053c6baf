package models

typealias LogRequest = com.google.android.datatransport.cct.internal.BatchedLogRequest
typealias LogResponse = com.google.android.datatransport.cct.internal.LogResponse

