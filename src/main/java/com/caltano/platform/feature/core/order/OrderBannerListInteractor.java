/*
 * Declares an empty final class; no fields or methods are defined here.
 */
package com.caltano.platform.feature.core.order;

public final class OrderBannerListInteractor {
}
