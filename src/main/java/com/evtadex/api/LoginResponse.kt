/*
 * Login reply, where token and message stay null unless supplied.
 */
package com.evtadex.api

data class LoginResponse(
    val success: Boolean,
    val token: String? = null,
    val message: String? = null
)
