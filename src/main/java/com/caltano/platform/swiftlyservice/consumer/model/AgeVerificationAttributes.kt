/*
 * Serializable record of a person's given name, surname, phone, email and postal address, plus a
 * date of birth held as a LocalDate with no time or zone.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class AgeVerificationAttributes(
    val givenName: String,
    val surName: String,
    val dob: LocalDate,
    val phone: String,
    val email: String,
    val street: String,
    val city: String,
    val state: String,
    val zipCode: String,
)
