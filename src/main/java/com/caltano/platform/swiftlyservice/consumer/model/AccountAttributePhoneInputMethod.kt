/*
 * Kotlinx-serializable value pairing a phone input's text with its rules for registration and for
 * later updates.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
public data class AccountAttributePhoneInputMethod(
    val title: String,
    val registrationUsage: AccountAttributeUsage,
    val updateUsage: AccountAttributeMutability,
    val errorHint: String,
)
