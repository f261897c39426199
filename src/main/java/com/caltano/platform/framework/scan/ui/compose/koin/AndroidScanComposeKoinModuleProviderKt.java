/*
 * Exposes one shared Koin string qualifier for selecting the scan navigation event handler
 * binding.
 */
package com.caltano.platform.framework.scan.ui.compose.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidScanComposeKoinModuleProviderKt {
    public static final StringQualifier scanNavigationEventHandlerQualifier = new StringQualifier("ScanNavigationEventHandler");
}
