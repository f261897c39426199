package com.caltano.platform.flyers.presentation.list

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.presentation.ads.AdsViewModel

class AndroidFlyersListViewModel(
    vm: FlyersListViewModel
) : MviViewModelWrapper<FlyersListArguments, FlyersListIntent, FlyersListViewState, FlyersListExternalEvent>(vm),
    FlyersListViewModel {
    /**
     * Both properties read vm once at construction, so they keep the instances vm exposed at that
     * moment.
     */
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel = vm.usersCurrentStoreViewModel
    override val adsViewModel: AdsViewModel = vm.adsViewModel
}
