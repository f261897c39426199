package com.caltano.platform.ui.loyalty.coupons

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference that tells the view model the refine bottom sheet was dismissed.
private class ShowRefineBottomSheetDismiss1(arity: Int,
    receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The cast throws ClassCastException unless the receiver is a DefaultCouponsListViewModel;
     * each call sends one OnRefineSheetDismissed intent.
     */
    override operator fun invoke() {
        (this.receiver as DefaultCouponsListViewModel).onIntent(intent =
            CouponsListIntent.OnRefineSheetDismissed)
    }
}
