/*
 * Holds the raw form data and UI flags of the age verification details screen as an immutable
 * snapshot, whose shared framework part is swapped through copyCommon.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

/**
 * dateOfBirth stays null until a date is chosen, and maxDate is in epoch milliseconds.
 */
internal data class AgeVerificationDetailsModelState(
    override val commonState: CommonState,
    val name: String,
    val surname: String,
    val dateOfBirth: String?,
    val phone: String,
    val zipCode: String,
    val streetAddress: String,
    val city: String,
    val state: String,
    val maxDate: Long,
    val showHelpCarousel: Boolean,
    val validationErrors: Set<String>,
    val shouldShowErrorToast: Boolean,
    val shouldShowLoadingIndicator: Boolean,
    val shouldLoadInitialFormValues: Boolean,
    val isDatePickerVisible: Boolean = false,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}
