package com.caltano.platform.ui.cashback.claim

/**
 * Where a claim stands: the form before submission, choosing the offer, submitting, and the result.
 */
enum class ClaimState {
    NotStarted,
    OfferSelection,
    Submitting,
    Success,
    Error,
}
