/*
 * Final class with no fields or methods, so it carries no state.
 */
package com.caltano.platform.domain.bannerlist;

public final class DefaultBannerListFeatureInteractor {
}
