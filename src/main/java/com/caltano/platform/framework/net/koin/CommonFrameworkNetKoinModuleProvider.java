/*
 * Stores the user agent provider passed to the constructor in a public final field for subclasses
 * and callers to read.
 */
package com.caltano.platform.framework.net.koin;

import com.caltano.platform.framework.net.AndroidUserAgentProvider;

/**
 * Provides the Koin module for the shared library.
 */
public abstract class CommonFrameworkNetKoinModuleProvider {

    public final AndroidUserAgentProvider userAgentProvider;

    public CommonFrameworkNetKoinModuleProvider(AndroidUserAgentProvider androidUserAgentProvider) {
        userAgentProvider = androidUserAgentProvider;
    }
}
