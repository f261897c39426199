/*
 * Throwable that must be built with a non-null message, which is exposed through the overridden
 * message property.
 */
package com.caltano.platform.domain.store.model

public class GeolocationUnknownError(override val message: String) : Throwable()
