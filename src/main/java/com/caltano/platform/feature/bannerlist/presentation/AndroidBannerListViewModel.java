package com.caltano.platform.feature.bannerlist.presentation;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Delegates to the wrapped MviViewModel while typing it as BannerListViewModel; intents stay
 * the base type.
 */
public final class AndroidBannerListViewModel extends MviViewModelWrapper<BannerListArguments, Intent, BannerListViewState, BannerListExternalEvent> implements BannerListViewModel {
    public AndroidBannerListViewModel(MviViewModel wrappedViewModel) {
        super(wrappedViewModel);
    }
}
