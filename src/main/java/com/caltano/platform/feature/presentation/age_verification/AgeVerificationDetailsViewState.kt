/*
 * Carries what the details screen renders: the text field values, a display string for the birth
 * date next to its raw value, whether submit is enabled, the validation errors, and the help,
 * toast, loading and initial-load flags.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

/**
 * dateOfBirth may be null, but dateOfBirthDisplayString is never null.
 */
public data class AgeVerificationDetailsViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,

    val name: String, // text field value
    val surname: String, // text field value
    val dateOfBirthDisplayString: String, // text field value
    val dateOfBirth: String?,
    val phone: String, // prefilled
    val zipCode: String, // prefilled
    val streetAddress: String, // prefilled
    val city: String, // prefilled
    val state: String, // prefilled

    val submitButtonEnabled: Boolean,
    val validationErrors: Set<String>,
    val maxDate: Long,
    val showHelpCarousel: Boolean,
    val shouldShowErrorToast: Boolean,
    val shouldShouldLoadingIndicator: Boolean,
    val shouldLoadInitialFormValues: Boolean,
) : ScreenViewState<AgeVerificationDetailsViewState>
