/*
 * Login payload made of a consumer id and an already encrypted data string.
 */
package com.evtadex.api

data class LoginRequest(
    val consumer_id: String,
    val encrypted_data: String
)
