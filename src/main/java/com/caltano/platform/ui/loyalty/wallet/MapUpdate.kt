/*
 * Stores the latest challenge map in wallet state as mapJson.
 */
package com.caltano.platform.ui.loyalty.wallet

internal fun DefaultWalletViewModel.onMapUpdated(result: Map<String, String>) {
    updateState {
        copy(mapJson = result)
    }
}
