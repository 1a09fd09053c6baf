/*
 * Unregistration payload that carries only the device token string.
 */
package com.evtadex.api

data class DeviceUnregistrationRequest(
    val token: String
)
