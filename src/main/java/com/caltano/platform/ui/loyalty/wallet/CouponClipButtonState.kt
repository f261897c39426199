/*
 * Groups the state, icon, icon orientation and label that together render one coupon clip button;
 * internal limits its use to this module.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation

internal data class CouponClipButtonState(
    val buttonState: SwiftlyButtonState,
    val buttonIcon: SemanticIcon,
    val buttonIconOrientation: SwiftlyIconOrientation,
    val buttonText: String
)
