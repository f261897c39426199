package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The states of a date input field.
 */
@Serializable
enum class DateInputStatus {
    Rest,
    Error,
    Disabled,
}
