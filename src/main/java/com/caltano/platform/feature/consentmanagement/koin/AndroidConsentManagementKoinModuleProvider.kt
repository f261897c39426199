/*
 * Holds the function that builds an Android consent SDK from an SDK config, exposed to Java as a
 * field through @JvmField.
 */
package com.caltano.platform.feature.consentmanagement.koin

import com.caltano.platform.feature.consentmanagement.external.AndroidConsentManagerNativeSdk
import com.caltano.platform.framework.config.DidomiSdkConfig

public class AndroidConsentManagementKoinModuleProvider(
    @JvmField val didomiConsentManagerNativeSdkProvider: (DidomiSdkConfig) -> AndroidConsentManagerNativeSdk,
)
