/*
 * Types the brand page's screen view model so that its intent type is OnViewProductGrouping and
 * its external events use the base ExternalEvent.
 */
package com.caltano.platform.ui.brandlandingpage.presentation;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface BriveTecPageViewModel extends ScreenViewModel<BriveTecPageArguments, BriveTecPageIntent.OnViewProductGrouping, BriveTecPageViewState, ExternalEvent> {
}
