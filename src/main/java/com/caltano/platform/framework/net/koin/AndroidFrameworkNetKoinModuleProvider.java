package com.caltano.platform.framework.net.koin;

import com.caltano.platform.framework.net.AndroidUserAgentProvider;

/**
 * Provides the Koin module properly initialized for the Android platform.
 */
public final class AndroidFrameworkNetKoinModuleProvider extends CommonFrameworkNetKoinModuleProvider {
    /**
     * Only constructor; the Android user agent provider becomes the inherited userAgentProvider
     * field.
     */
    public AndroidFrameworkNetKoinModuleProvider(AndroidUserAgentProvider androidUserAgentProvider) {
        super(androidUserAgentProvider);
    }
}
