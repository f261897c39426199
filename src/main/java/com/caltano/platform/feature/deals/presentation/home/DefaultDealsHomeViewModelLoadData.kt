package com.caltano.platform.feature.deals.presentation.home

import com.caltano.platform.feature.core.ageverification.AgeVerificationError
import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult

/*
 * Sets the age verification result in the view model state.
 *
 * @param ageVerifiedResult The result of the age verification check.
 * @param shouldVerifyAge A boolean indicating whether age verification is required.
 */
internal suspend fun DefaultDealsHomeViewModel.handleAgeVerifiedResult(
    ageVerifiedResult: AgeVerifiedResult,
    shouldVerifyAge: Boolean
) {
    updateState { copy(ageVerificationResult = ageVerifiedResult) }
}

/*
 * Updates the view model state after age verification fails.
 *
 * @param ageVerificationError The error that occurred during age verification.
 * @param shouldVerifyAge A boolean indicating whether age verification is required.
 */
internal suspend fun DefaultDealsHomeViewModel.handleAgeVerificationError(
    ageVerificationError: AgeVerificationError,
    shouldVerifyAge: Boolean
) {
    // On failure the error itself is not written to state; the result is unknown again.
    updateState { copy(ageVerificationResult = null) }
}
