/*
 * Analytics event named store_details_flyer_tap, offered as a shared instance with no parameters;
 * the constructor forwards both values to AnalyticsEvent.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class StoreDetailsFlyerTap extends AnalyticsEvent {
    public static final StoreDetailsFlyerTap instance = new StoreDetailsFlyerTap("store_details_flyer_tap", MapsKt.emptyMap());

    public StoreDetailsFlyerTap(String name, Map parameters) {
        super(name, parameters);
    }

    /**
     * Equality checks only the class, so every StoreDetailsFlyerTap equals every other even with
     * different parameters, which keeps the constant hashCode consistent.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StoreDetailsFlyerTap)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1572911166;
    }

    @Override
    @NotNull
    public String toString() {
        return "StoreDetailsFlyerTap";
    }
}
