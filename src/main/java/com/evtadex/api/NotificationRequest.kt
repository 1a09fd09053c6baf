/*
 * Notification payload with title and body; topic and token default to null.
 */
package com.evtadex.api

data class NotificationRequest(
    val title: String,
    val body: String,
    val topic: String? = null,
    val token: String? = null
)
