/*
 * Argument type for the coupons category menu screen; it has no fields, and callers use the one
 * static instance.
 */
package com.caltano.platform.ui.loyalty.coupons.menu;

import com.caltano.platform.framework.mvi.Arguments;

public final class CouponsCategoryMenuArgument implements Arguments {
    public static final CouponsCategoryMenuArgument instance = new CouponsCategoryMenuArgument();
}
