/*
 * Holds the two pieces shown when the shopper has no default delivery address: a message and a
 * button for adding an address. Instances compare, hash and print by those two fields instead of
 * by identity.
 */
package com.caltano.platform.feature.priretix.presentation.delivery

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

class NoDefaultAddressViewState(
    val message: SwiftlyTextViewState,
    val goToAddAddressButton: SwiftlyButtonViewState,
) {

    /**
     * The identity check returns early, and the type check also rejects null. Only then are both
     * fields compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NoDefaultAddressViewState) return false

        return message == other.message &&
            goToAddAddressButton == other.goToAddAddressButton
    }

    /**
     * Uses the usual 31 multiplier, so instances that are equal also hash equal. Both fields are
     * non-null, so no null guard is needed.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + goToAddAddressButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "NoDefaultAddressViewState(" +
            "message=$message, " +
            "goToAddAddressButton=$goToAddAddressButton" +
            ")"
    }
}
