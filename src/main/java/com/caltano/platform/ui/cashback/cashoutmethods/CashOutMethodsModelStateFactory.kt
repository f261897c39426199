/*
 * Builds the starting state of the cash-out methods screen. The offered payment methods are
 * filtered from the enum once, when the factory is constructed, and every initialModelState call
 * reuses that list. Inputs start empty and valid, and flowType stays null until copyWithNavArgs
 * applies the navigation arguments.
 */
package com.caltano.platform.ui.cashback.cashoutmethods

import com.caltano.platform.framework.config.RebatesConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

public data class CashOutMethodsModelStateFactory(
    private val rebatesConfiguration: RebatesConfiguration,
) : ModelStateFactory<CashOutMethodsModelState> {
    /**
     * The preselected method is the first enum entry left after filtering, so disabling Venmo or
     * reordering the enum changes the default.
     */
    override fun initialModelState(): CashOutMethodsModelState = CashOutMethodsModelState(
        wereArgsInitialised = false,
        flowType = null,
        availablePaymentMethods = availablePaymentMethods,
        selectedPaymentMethod = availablePaymentMethods.first(),
        inputSaveState = null,
        currentVenmoAccount = "",
        venmoTextInput = "",
        isVenmoInputInvalid = false,
        currentPaypalEmail = "",
        paypalTextInput = "",
        isPaypalInputInvalid = false,
        commonState = CommonState(),
    )

    // Venmo is only offered when enabled in the rebates configuration
    private val availablePaymentMethods: List<PaymentMethod> = PaymentMethod.entries.filter {
        if (it == PaymentMethod.VENMO) {
            rebatesConfiguration.venmoCashoutEnabled
        } else {
            true
        }
    }
}
