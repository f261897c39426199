/*
 * Holds a shared Koin string qualifier that names the definition for the web view navigation event
 * handler.
 */
package com.caltano.platform.feature.webview.compose.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidWebViewComposeKoinModuleProviderKt {
    public static final StringQualifier webViewNavigationEventHandlerQualifier = new StringQualifier("WebViewNavigationEventHandlerQualifier");
}
