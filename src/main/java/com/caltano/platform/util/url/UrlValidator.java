/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.caltano.platform.util.url;

public interface UrlValidator {
}
