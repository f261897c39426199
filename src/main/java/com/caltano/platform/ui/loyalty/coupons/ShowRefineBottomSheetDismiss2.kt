package com.caltano.platform.ui.loyalty.coupons

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference that tells the view model the refine bottom sheet was dismissed.
private class ShowRefineBottomSheetDismiss2(arity: Int,
    receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Each call sends exactly one OnRefineSheetDismissed intent; a receiver that is not a
     * DefaultCouponsListViewModel makes the cast throw.
     */
    override operator fun invoke() {
        (this.receiver as DefaultCouponsListViewModel).onIntent(intent =
            CouponsListIntent.OnRefineSheetDismissed)
    }
}
