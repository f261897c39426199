/*
 * Chooses which CPG offers to load: all of them, those near a coordinate, those for a US state, or
 * redeemed ones.
 */
package com.caltano.platform.ui.loyalty.cpgoffers

sealed class CpgOfferSource {
    data object All : CpgOfferSource()
    data class ByLatLong(val latitude: Double, val longitude: Double) : CpgOfferSource()
    data class ByUSAState(val usaState: String) : CpgOfferSource()
    data object Redeemed : CpgOfferSource()
}
