/*
 * Declares the native consent manager SDK contract: initialize with a ready callback, reset, and
 * set a user id string.
 */
package com.caltano.platform.feature.consentmanagement.external;

import com.caltano.platform.feature.consentmanagement.OnReadyCallback;

import org.jetbrains.annotations.NotNull;

public interface ConsentManagerNativeSdk {
    void initialize(@NotNull OnReadyCallback onReadyCallback);

    void reset();

    void setUserId(@NotNull String str);
}
