/*
 * Interface for web message parsers that declares no methods.
 */
package com.caltano.platform.feature.webview.presentation;

public interface WebMessageParser {
}
