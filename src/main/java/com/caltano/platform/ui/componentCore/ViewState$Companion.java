package com.caltano.platform.ui.componentCore;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public final class ViewState$Companion {

    // Returns a fresh random identifier on every call.
    @NotNull
    public static String getUNIQUE_ID() {
        // Callers needing the same id twice must keep the returned value.
        return UUID.randomUUID().toString();
    }
}
