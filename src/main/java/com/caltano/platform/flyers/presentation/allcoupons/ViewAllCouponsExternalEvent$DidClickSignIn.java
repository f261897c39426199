/*
 * Sign-in external event for the all-coupons screen that holds no data, used through one shared
 * INSTANCE with class-wide equality and the fixed name "DidClickSignIn".
 */
package com.caltano.platform.flyers.presentation.allcoupons;

import org.jetbrains.annotations.NotNull;

public final class ViewAllCouponsExternalEvent$DidClickSignIn extends ViewAllCouponsExternalEvent {
    public static final ViewAllCouponsExternalEvent$DidClickSignIn INSTANCE = new ViewAllCouponsExternalEvent$DidClickSignIn();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewAllCouponsExternalEvent$DidClickSignIn)) {
            return false;
        }
        // Any instance of this class equals any other, which matches the constant hash code below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1014512988;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DidClickSignIn";
    }
}
