/*
 * Final class with no fields or methods, holding no state.
 */
package com.caltano.platform.feature.bannerlist.presentation;

public final class DefaultBannerListResourceProviderManager {
}
