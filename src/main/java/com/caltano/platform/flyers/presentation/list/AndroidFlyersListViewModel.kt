/*
 * Wraps a FlyersListViewModel in MviViewModelWrapper and exposes its current-store and ads child
 * view models through the FlyersListViewModel interface.
 */
package com.caltano.platform.flyers.presentation.list

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.presentation.ads.AdsViewModel

class AndroidFlyersListViewModel(
    vm: FlyersListViewModel
) : MviViewModelWrapper<FlyersListArguments, FlyersListIntent, FlyersListViewState, FlyersListExternalEvent>(vm),
    FlyersListViewModel {
    /**
     * Read once from vm at construction, so the getters return these captured instances.
     */
    private val usersCurrentStoreViewModel: UsersCurrentStoreViewModel = vm.usersCurrentStoreViewModel

    override fun getUsersCurrentStoreViewModel(): UsersCurrentStoreViewModel = usersCurrentStoreViewModel
    private val adsViewModel: AdsViewModel = vm.adsViewModel

    override fun getAdsViewModel(): AdsViewModel = adsViewModel
}
