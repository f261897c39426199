package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * What the system may autofill into a text input.
 */
@Serializable
enum class SwiftlyAutofillType {
    FirstName,
    LastName,
    DateOfBirth,
    Email,
    PhoneNumber,
    OTP,
    Street,
    City,
    State,
    ZipCode,
    AndroidPasswordSuggestion,
}
