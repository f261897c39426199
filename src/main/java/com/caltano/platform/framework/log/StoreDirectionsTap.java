/*
 * Analytics event named store_directions_tap with an empty parameter map, held in a static
 * instance; name and parameters go straight to AnalyticsEvent.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class StoreDirectionsTap extends AnalyticsEvent {
    public static final StoreDirectionsTap instance = new StoreDirectionsTap("store_directions_tap", MapsKt.emptyMap());

    public StoreDirectionsTap(String name, Map parameters) {
        super(name, parameters);
    }

    /**
     * Only the type counts here: a StoreDirectionsTap built with other parameters still equals
     * instance, and anything else, including null, does not.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StoreDirectionsTap)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1485981400;
    }

    @Override
    @NotNull
    public String toString() {
        return "StoreDirectionsTap";
    }
}
