package com.caltano.platform.ui.componentCore

/**
 * onDateChanged takes a nullable DateValue (as the date picker's confirm action and the sample
 * handlers hand it on), so handlers must accept null.
 */
data class SwiftlyDateInputViewState(
    override val id: String = "",
    val prefixText: String,
    val dateText: String,
    val supportingText: String?,
    val status: DateInputStatus,
    val validDateRange: DateRange?,
    val onDateChanged: (DateValue?) -> Unit,
) : ViewState
