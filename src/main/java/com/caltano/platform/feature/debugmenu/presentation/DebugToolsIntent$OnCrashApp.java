/*
 * Payload-free DebugToolsIntent exposed through a shared instance; it holds no fields, so equality
 * depends only on its class and the hash and text are constants.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import org.jetbrains.annotations.NotNull;

public final class DebugToolsIntent$OnCrashApp extends DebugToolsIntent {

    @NotNull
    public static final DebugToolsIntent$OnCrashApp instance = new DebugToolsIntent$OnCrashApp();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DebugToolsIntent$OnCrashApp);
    }

    @Override
    public final int hashCode() {
        // A constant hash matches the type-only equality, so every instance lands on the same key
        // in maps and sets.
        return -435116317;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnCrashApp";
    }
}
