/*
 * Passes the map's top-bar back press to the shared topBarBackButtonPressed handler.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

internal fun DefaultInputDeliveryAddressViewModel.onMapTopBarBackPressed() {
    topBarBackButtonPressed()
}
