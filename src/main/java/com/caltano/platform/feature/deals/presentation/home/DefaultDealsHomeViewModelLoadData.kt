package com.caltano.platform.feature.deals.presentation.home

import com.caltano.platform.feature.core.ageverification.AgeVerificationError
import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import app.updates.AgeVerificationUpdate
import app.updates.FlagToggleUpdate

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
    // The result and the flag go in one update, so state never holds one without the other.
    updateState(AgeVerificationUpdate(ageVerifiedResult, shouldVerifyAge))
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
    // On failure only the flag is passed; the error itself is not written to state.
    updateState(FlagToggleUpdate(shouldVerifyAge))
}
