package com.caltano.platform.ui.loyalty.rebates.composite

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
public sealed class RebatesListCompositeIntent : Intent {
    @Serializable
    public data object OnRedeemedCouponsSelected : RebatesListCompositeIntent()

    @Serializable
    public data object OnClippedCouponsSelected : RebatesListCompositeIntent()
}
