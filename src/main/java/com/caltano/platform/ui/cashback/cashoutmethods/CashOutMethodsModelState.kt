package com.caltano.platform.ui.cashback.cashoutmethods

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

/**
 * Immutable: each update produces a copy with only the changed fields replaced.
 */
public data class CashOutMethodsModelState(
    val wereArgsInitialised: Boolean,
    val flowType: CashOutMethodsFlowType?,
    val availablePaymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod,
    val inputSaveState: InputSaveState?,
    /**
     * currentVenmoAccount is the stored Venmo account and venmoTextInput is the current content of the input field.
     * isVenmoInputInvalid flags the text input as invalid.
     * */
    val currentVenmoAccount: String,
    val venmoTextInput: String,
    val isVenmoInputInvalid: Boolean,
    val currentPaypalEmail: String,
    val paypalTextInput: String,
    val isPaypalInputInvalid: Boolean,
    override val commonState: CommonState,
    /** Whether the screen's dialog is up. */
    val showDialog: Boolean = false,
) : StateCommon {
    /**
     * Replaces only the shared common state. Every payment-method and input field carries over
     * unchanged into the new copy.
     */
    override fun copyCommon(commonState: CommonState): StateCommon {
        return copy(commonState = commonState)
    }

    /**
     * Takes the flow type from the navigation arguments and marks them applied.
     */
    fun copyWithNavArgs(args: CashOutMethodsArguments): CashOutMethodsModelState =
        copy(wereArgsInitialised = true, flowType = args.flowType)
}
