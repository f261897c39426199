/*
 * Memberless Throwable subtype, so callers can tell this failure apart by its class.
 */
package com.caltano.platform.domain.store.model;

public final class GeolocationNetworkError extends Throwable {
}
