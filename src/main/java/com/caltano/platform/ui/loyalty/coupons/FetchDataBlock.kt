/*
 * Loads the coupon list by checking the fetch mode and feature flags, setting the loading flag,
 * and starting screen-load tracking under a fresh id. It then fetches coupons and passes the
 * result to the loaded or failed handler with that same id, so the tracking that was started is
 * the one finished.
 */
package com.caltano.platform.ui.loyalty.coupons

import app.coupons.CouponListLoadingUpdater
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.domain.auth.AuthenticationStatus

private suspend fun fetchDataBlock(viewModel: DefaultCouponsListViewModel, isRefreshing: Boolean) {
    // With no fetch mode the function returns before any loading update or tracking.
    val dataFetchMode = viewModel.modelState.dataFetchMode ?: return
    viewModel.viewModelDependencies.let {
        // Because && binds tighter than ||, this skips the fetch when coupons are off, or when the
        // mode is ProductQualifying and qualifying coupons are off.
        if ((it.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.couponsConfiguration.couponsEnabled.not() ||
            viewModel.modelState.dataFetchMode is CouponsListDataFetchMode.ProductQualifying &&
            it.appConfigurationProvider.productsConfiguration.qualifyingCouponsEnabled.not()) {
            return
        }
    }
    viewModel.updateState(CouponListLoadingUpdater(loading = isRefreshing))
    val showCarousel = viewModel.modelState.dataDisplayMode is CouponsListDataDisplayMode.Carousel
    val trackingId = viewModel.getUniqueDataLoadTrackingId()
    viewModel.screenLoadTrackingId = trackingId
    viewModel.startScreenLoadTracking(trackingId)
    viewModel.fetchCoupons(
        fetchMode = dataFetchMode,
        isPullToRefresh = isRefreshing,
        isLogged = viewModel.sessionInteractor.authenticationStatus is AuthenticationStatus.Authenticated<*>
    )
        .doOnSuccess { couponListInfo -> fetchDataLoadedHandler(viewModel, couponListInfo, trackingId) }
        .doOnError { error -> fetchDataFailedHandler(viewModel, error, trackingId) }
}
