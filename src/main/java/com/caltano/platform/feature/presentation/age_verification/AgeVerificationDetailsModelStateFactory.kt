/*
 * Builds the starting details state, with every text field empty, every flag off and no validation
 * errors, plus a latest selectable birth date taken from the current clock.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory
import kotlinx.datetime.Clock

internal object AgeVerificationDetailsModelStateFactory : ModelStateFactory<AgeVerificationDetailsModelState> {
    override fun initialModelState(): AgeVerificationDetailsModelState {
        // The clock is read once per call, so maxDate stays fixed while that state lives. For
        // example, a now of 700_000_000_000 gives 37_312_000_000.
        val currentTimeMillis = Clock.System.now().toEpochMilliseconds()
        // 7670 days, about 21 years
        val maxDate = currentTimeMillis - 662_688_000_000L

        // isDatePickerVisible keeps its default of false.
        return AgeVerificationDetailsModelState(
            commonState = CommonState(),
            name = "",
            surname = "",
            dateOfBirth = null,
            phone = "",
            zipCode = "",
            streetAddress = "",
            city = "",
            state = "",
            maxDate = maxDate,
            showHelpCarousel = false,
            validationErrors = emptySet(),
            shouldShowErrorToast = false,
            shouldShowLoadingIndicator = false,
            shouldLoadInitialFormValues = false,
        )
    }
}
