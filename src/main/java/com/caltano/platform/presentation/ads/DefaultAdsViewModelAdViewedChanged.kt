/*
 * Starts an onAdViewed job when an ad comes into view and keeps it in activeJobs under the ad id.
 * If the ad leaves the screen while that job is still active, the job is cancelled and removed,
 * and the state is reduced for that ad.
 */
package com.caltano.platform.presentation.ads

import app.cashback.suppliers.ViewStateReducer

internal fun DefaultAdsViewModel.onAdViewedChanged(adId: String, isViewed: Boolean) {
    val jobs = activeJobs
    if (jobs.containsKey(adId)) {
        val job = jobs[adId]
        // The ad left the screen before its view job finished.
        if (!isViewed && job != null && job.isActive) {
            job.cancel()
            jobs.remove(adId)
            updateState { val adsModelState = this;
                ViewStateReducer(adId, 0)(adsModelState) as AdsModelState
            }
            return
        }
    } else if (isViewed) {
        jobs[adId] = launchActive {
            onAdViewed(this@onAdViewedChanged, adId)
        }
    }
}
