/*
 * The in-store intents cover the permission dialog's two buttons, the current-location tap,
 * becoming visible, and store-selection processing.
 */
package com.caltano.platform.feature.priretix.presentation.instore

import com.caltano.platform.framework.mvi.Intent

public sealed class PrireTixInStoreIntent : Intent {
    public data object OnNoPermissionsDialogNotNowPressed : PrireTixInStoreIntent()

    public data object OnNoPermissionsDialogSystemSettingsPressed : PrireTixInStoreIntent()

    /**
     * This is the only case with a payload; each other case is a data object whose toString prints
     * just its name.
     */
    public data class OnStoreSelectionProcessingChanged(val isProcessing: Boolean) : PrireTixInStoreIntent()

    public data object OnUserCurrentLocationTapped : PrireTixInStoreIntent()

    public data object OnVisible : PrireTixInStoreIntent()
}
