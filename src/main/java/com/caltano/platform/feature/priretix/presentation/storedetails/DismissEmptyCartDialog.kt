/*
 * Closes the current dialog without changing the selected store or the fulfillment method.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

private fun DefaultStoreDetailsViewModelV2.dismissEmptyCartDialog() {
    dismissDialog()
}
