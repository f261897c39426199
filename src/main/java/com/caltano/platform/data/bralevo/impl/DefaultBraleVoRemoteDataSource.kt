/*
 * Fetches two values from the remote scanner API: the loading animation URL and whether receipt
 * submission is locked. Each call parses the raw response into its response type and then maps the
 * success value to the single field it needs.
 */
package com.caltano.platform.data.bralevo.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.parseAsDto
import com.caltano.platform.swiftlyservice.bralevo.model.LoadingWidgetResponse
import com.caltano.platform.swiftlyservice.bralevo.model.UserInfoResponse

class DefaultBraleVoRemoteDataSource(
    private val braleVoApi: DefaultBraleVoApi
) {

    suspend fun getAnimation() =
        braleVoApi.scanRoutesApi.receiptScannerApiScanLoadingWidgetGet()
            .parseAsDto<LoadingWidgetResponse>()
            .mapSuccess { response -> response.animationUrl }

    /**
     * A missing isSubmitLocked value is reported as false, meaning submission is treated as
     * unlocked.
     */
    suspend fun isReceiptSubmissionLocked(): Outcome<Boolean, Error> =
        braleVoApi.scanRoutesApi.receiptScannerApiScanUserGet()
            .parseAsDto<UserInfoResponse>()
            .mapSuccess { response -> response.isSubmitLocked ?: false }
}
