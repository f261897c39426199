/*
 * Final class with no fields or methods, holding no state.
 */
package com.caltano.platform.domain.flyers.model;

public final class FlyerType$Companion {
}
