/*
 * Web message parser whose only state is a public, settable reference to a web view component view
 * model.
 */
package com.caltano.platform.feature.webview.presentation;

public final class WebDomainWebMessageParser implements WebMessageParser {
    public DefaultWebViewComponentViewModel viewModel;
}
