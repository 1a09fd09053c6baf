/*
 * Device registration payload, where platform defaults to "android" unless overridden.
 */
package com.evtadex.api

data class DeviceRegistrationRequest(
    val token: String,
    val platform: String = "android",
    val device_model: String,
    val app_version: String,
    val language: String
)
