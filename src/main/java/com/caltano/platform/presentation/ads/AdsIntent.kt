/*
 * A closed set of intents for the ads view model, so a when over AdsIntent can be exhaustive. The
 * data classes compare by their fields, so two clicks on the same ad with the same target and type
 * are equal.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.ui.componentCore.AdActionType

/**
 * What the ads view model is told: the ad data arriving, the ad's own callbacks (load, render,
 * impression, click, view, completion) and the host's new search terms or arguments.
 */
public sealed class AdsIntent : Intent {
    public data object OnAdDataReceived : AdsIntent()

    public data object OnAdReceived : AdsIntent()

    public data class OnAdRendered(val adId: String) : AdsIntent()

    public data class OnAdClicked(
        val adId: String,
        val actionTarget: String,
        val actionType: AdActionType,
    ) : AdsIntent()

    public data class OnAdSearched(val adSearchTerm: String) : AdsIntent()

    /**
     * categoryId is the only nullable field among these intents; a request without a category
     * passes null.
     */
    public data class OnAdRequested(val placementId: String, val categoryId: String?) : AdsIntent()

    /**
     * Carries whole AdsArguments rather than single ids, unlike the other intents.
     */
    public data class OnAdRefreshed(val adsArguments: AdsArguments) : AdsIntent()

    public data class OnAdView(val adId: String) : AdsIntent()

    public data class OnAdComplete(val adId: String) : AdsIntent()

    public data class OnAdLoadStart(val placementId: String, val placementName: String) : AdsIntent()

    public data class OnAdLoadSuccess(val placementId: String, val placementName: String) : AdsIntent()

    /**
     * The failure travels as a plain message string, not as an exception.
     */
    public data class OnAdLoadFailure(
        val placementId: String,
        val placementName: String,
        val errorMessage: String,
    ) : AdsIntent()

    public data class OnAdImpressed(
        val impressionId: String,
        val placementId: String,
        val placementName: String,
    ) : AdsIntent()

    /**
     * Keyed by placement name alone, with no placement id, unlike the single-ad load intents.
     */
    public data class OnMultiAdRequestCompleted(val placementName: String) : AdsIntent()

    public data class OnMultiAdRequestFailed(val placementName: String, val errorMessage: String) : AdsIntent()
}
