package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.framework.config.RebateCtaConfiguration

// The receipt lock only matters when rebates are claimed by scanning a receipt.
internal suspend fun DefaultCouponDetailsViewModel.onAttachedReceiptCheck() {
    if (rebatesConfiguration.rebateCtaStyle != RebateCtaConfiguration.ScanOnly) return
    // Only a successful true result opens the dialog; a failed lookup shows nothing.
    braleVoInteractor.isReceiptSubmissionLocked()
        .mapSuccess { isLocked ->
            if (isLocked) {
                showLockedReceiptSubmissionDialog()
            }
        }
}
