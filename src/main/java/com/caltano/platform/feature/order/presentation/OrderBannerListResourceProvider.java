/*
 * Declares no fields or methods, so it holds and provides nothing.
 */
package com.caltano.platform.feature.order.presentation;

public final class OrderBannerListResourceProvider {
}
