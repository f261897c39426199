// Stand-in for the Requestly debug tool's log viewer (io.requestly.android...lynx), which no
// registry serves: a log line's level, from its logcat letter.
package io.requestly.android.core.modules.logs.lib.lynx.main.model;

public enum TraceLevel {
    VERBOSE("V"), DEBUG("D"), INFO("I"), WARNING("W"), ERROR("E"), ASSERT("A");

    public final String value;

    TraceLevel(String value) {
        this.value = value;
    }

    /** The level of a logcat letter; an unknown letter reads as VERBOSE. */
    public static TraceLevel fromValue(String value) {
        for (TraceLevel level : values()) {
            if (level.value.equals(value)) return level;
        }
        return VERBOSE;
    }
}
