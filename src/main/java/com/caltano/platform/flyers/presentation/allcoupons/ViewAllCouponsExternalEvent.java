/*
 * Common base for the all-coupons screen's external events, including the sign-in and sign-up
 * clicks.
 */
package com.caltano.platform.flyers.presentation.allcoupons;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class ViewAllCouponsExternalEvent implements ExternalEvent {}
