package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class BraleVoTap extends AnalyticsEvent {
    public static final BraleVoTap instance = new BraleVoTap("receipt_scan_tap", MapsKt.emptyMap());

    public BraleVoTap(String name, Map parameters) {
        super(name, parameters);
    }

    /**
     * Equality ignores name and parameters: any two BraleVoTap objects compare equal, which is
     * why a single constant hash code suffices.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BraleVoTap)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -958130712;
    }

    @Override
    @NotNull
    public String toString() {
        return "BraleVoTap";
    }
}
