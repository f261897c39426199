package com.caltano.platform.ui.componentCore

import kotlinx.datetime.LocalDate

/**
 * onDateChanged takes a nullable LocalDate, so handlers must accept null.
 */
data class SwiftlyDateInputViewState(
    override val id: String = "",
    val prefixText: String,
    val dateText: String,
    val supportingText: String?,
    val status: DateInputStatus,
    val validDateRange: DateRange?,
    val onDateChanged: (LocalDate?) -> Unit,
) : ViewState
