/*
 * Gives app.data.repository.PreferenceKeys a second name in this package.
 */
package com.evtadex.data.local

typealias PreferenceKeys = app.data.repository.PreferenceKeys
