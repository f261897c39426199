/*
 * Dismisses the dialog, then runs the store confirmation inside launchActive.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

internal fun DefaultStoreDetailsViewModelV2.confirmEmptyCartDialog() {
    dismissDialog()
    launchActive {
        confirmEmptyCartSelection()
    }
}
