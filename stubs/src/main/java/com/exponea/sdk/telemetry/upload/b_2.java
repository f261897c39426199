// Stand-in for a string helper of the Exponea SDK (com.exponea.sdk.telemetry.upload) that the
// app's log lines call: the prefix, the values, then the suffix.
package com.exponea.sdk.telemetry.upload;

import java.util.List;

public final class b_2 {
    private b_2() {}

    public static String a(String prefix, String suffix, List<?> values) {
        return prefix + values + suffix;
    }
}
