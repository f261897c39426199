package com.caltano.platform.presentation.ads

fun DefaultAdsViewModel.onAdViewedChanged(adId: String, isViewed: Boolean) {
    val jobs = adViewJobs
    // An entry is removed only when cancelled mid-view, so an ad whose view job finished never
    // records again.
    if (jobs.containsKey(adId)) {
        val job = jobs[adId]
        // The ad left the screen before its view job finished.
        if (!isViewed && job != null && job.isActive) {
            job.cancel()
            jobs.remove(adId)
            updateState { val adsModelState = this;
                adsModelState.withAdViewCancelled(adId)
            }
            return
        }
    } else if (isViewed) {
        jobs[adId] = launchActive {
            recordAdView(adId)
        }
    }
}
