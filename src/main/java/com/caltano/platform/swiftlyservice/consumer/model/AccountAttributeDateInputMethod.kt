/*
 * Holds the settings for a date input on an account attribute: a title, an error hint, min and max
 * dates, and how the attribute is used at registration and update.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer, and the min and max fields use LocalDate's
 * built-in ISO date format.
 */
@Serializable
data class AccountAttributeDateInputMethod(
    val title: String,
    val registrationUsage: AccountAttributeUsage,
    val updateUsage: AccountAttributeMutability,
    val errorHint: String,
    val min: LocalDate,
    val max: LocalDate,
)
