package com.caltano.platform.feature.bannerlist.presentation;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Delegates to the wrapped MviViewModel while typing it as BannerListViewModel; intents stay
 * untyped Object.
 */
public final class AndroidBannerListViewModel extends MviViewModelWrapper<BannerListArguments, Object, BannerListViewState, BannerListExternalEvent> implements BannerListViewModel {
    public AndroidBannerListViewModel(MviViewModel wrappedViewModel) {
        super(wrappedViewModel);
    }
}
