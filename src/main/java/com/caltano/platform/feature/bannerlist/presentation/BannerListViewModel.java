/*
 * Screen view model contract for banner lists, typed with its arguments, the base Intent, view
 * state and external events.
 */
package com.caltano.platform.feature.bannerlist.presentation;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface BannerListViewModel extends ScreenViewModel<BannerListArguments, Intent, BannerListViewState, BannerListExternalEvent> {
}
