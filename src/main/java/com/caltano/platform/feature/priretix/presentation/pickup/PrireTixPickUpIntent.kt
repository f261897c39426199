/*
 * The pick-up intents repeat the in-store cases but are a separate sealed type, so a when over one
 * type can never match the other's cases.
 */
package com.caltano.platform.feature.priretix.presentation.pickup

import com.caltano.platform.framework.mvi.Intent

/**
 * Base type of the intents accepted by PrireTixPickUpViewModel.
 */
public sealed class PrireTixPickUpIntent : Intent {
    public data object OnNoPermissionsDialogNotNowPressed : PrireTixPickUpIntent()

    public data object OnNoPermissionsDialogSystemSettingsPressed : PrireTixPickUpIntent()

    /**
     * This case carries the isProcessing flag, while every other case is a data object with no
     * payload.
     */
    public data class OnStoreSelectionProcessingChanged(val isProcessing: Boolean) : PrireTixPickUpIntent()

    public data object OnUserCurrentLocationTapped : PrireTixPickUpIntent()

    public data object OnVisible : PrireTixPickUpIntent()
}
