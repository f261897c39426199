/*
 * Extends the consent manager SDK contract with an Android step that sets up its UI against the
 * main activity.
 */
package com.caltano.platform.feature.consentmanagement.external;

import com.caltano.platform.app.MainActivity;

import org.jetbrains.annotations.NotNull;

public interface AndroidConsentManagerNativeSdk extends ConsentManagerNativeSdk {
    void setupUI(@NotNull MainActivity mainActivity);
}
