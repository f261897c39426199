/*
 * Analytics event named point_history_view, kept as one shared instance with an empty parameter
 * map and passed unchanged to AnalyticsEvent.
 */
package com.caltano.platform.framework.log;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class PointHistoryView extends AnalyticsEvent {
    public static final PointHistoryView instance = new PointHistoryView("point_history_view", MapsKt.emptyMap());

    public PointHistoryView(String name, Map parameters) {
        super(name, parameters);
    }

    /**
     * Any two PointHistoryView objects are equal whatever their name or parameters; null or
     * another type gives false, and the fixed hash code matches this.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PointHistoryView)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -115229053;
    }

    @Override
    @NotNull
    public String toString() {
        return "PointHistoryView";
    }
}
