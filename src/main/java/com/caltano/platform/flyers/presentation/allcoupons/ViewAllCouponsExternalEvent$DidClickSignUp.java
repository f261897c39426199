/*
 * Sign-up external event for the all-coupons screen that holds no data, reached through one shared
 * INSTANCE; its equality, hash and "DidClickSignUp" name are fixed per class.
 */
package com.caltano.platform.flyers.presentation.allcoupons;

import org.jetbrains.annotations.NotNull;

public final class ViewAllCouponsExternalEvent$DidClickSignUp extends ViewAllCouponsExternalEvent {
    public static final ViewAllCouponsExternalEvent$DidClickSignUp INSTANCE = new ViewAllCouponsExternalEvent$DidClickSignUp();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewAllCouponsExternalEvent$DidClickSignUp)) {
            return false;
        }
        // Every instance of this class compares equal, which keeps equality in line with the
        // constant hash.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1014512614;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DidClickSignUp";
    }
}
