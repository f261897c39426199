/*
 * External events the all-coupons screen sends its host when sign-in or sign-up is tapped.
 */
package com.caltano.platform.flyers.presentation.allcoupons

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class ViewAllCouponsExternalEvent : ExternalEvent {
    public data object DidClickSignIn : ViewAllCouponsExternalEvent()

    public data object DidClickSignUp : ViewAllCouponsExternalEvent()
}
