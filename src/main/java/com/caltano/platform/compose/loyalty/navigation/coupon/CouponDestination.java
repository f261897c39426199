/*
 * Base for the coupon destinations. Each subclass passes in its own name, and getRoute returns the
 * shared coupon route.
 */
package com.caltano.platform.compose.loyalty.navigation.coupon;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public abstract class CouponDestination implements NavigationDestination {

    public final String name;

    public CouponDestination(String str) {
        this.name = str;
    }

    /**
     * Final, so subclasses vary only the name given at construction.
     */
    @Override
    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "coupon";
    }
}
