/*
 * Common Intent supertype that the coupon details intent singletons extend.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import com.caltano.platform.framework.mvi.Intent;

public abstract class CouponDetailsIntent implements Intent {
}
