// Stand-in for a string helper of the Exponea SDK (com.exponea.sdk.manager) that the app's
// toString methods call: the prefix, the value, then the suffix.
package com.exponea.sdk.manager;

public final class b_2 {
    private b_2() {}

    public static String a(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }
}
