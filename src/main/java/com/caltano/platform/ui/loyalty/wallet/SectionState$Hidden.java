/*
 * Marks a wallet section as hidden through one shared instance that holds no data.
 */
package com.caltano.platform.ui.loyalty.wallet;

import org.jetbrains.annotations.NotNull;

public final class SectionState$Hidden extends SectionState {
    @NotNull
    public static final SectionState$Hidden INSTANCE = new SectionState$Hidden();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SectionState$Hidden) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with equals, which accepts any instance of this final class.
        return -191945063;
    }

    @Override
    @NotNull
    public String toString() {
        return "Hidden";
    }
}
