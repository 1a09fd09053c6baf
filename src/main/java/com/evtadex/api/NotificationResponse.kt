/*
 * Notification reply with a success flag and a message that is null by default.
 */
package com.evtadex.api

data class NotificationResponse(
    val success: Boolean,
    val message: String? = null
)
