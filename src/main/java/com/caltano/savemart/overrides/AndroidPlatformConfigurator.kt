/*
 * Holds a single AndroidEnvironmentSwitcher and exposes it as a read-only public property.
 */
package com.caltano.savemart.overrides

import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher

class AndroidPlatformConfigurator(
    val environmentSwitcher: AndroidEnvironmentSwitcher,
)
