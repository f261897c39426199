/*
 * Types the product subpage's screen view model, with Object as its intent type and its own
 * external events.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.productsubpage;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface BriveTecProductSubpageViewModel extends ScreenViewModel<BriveTecProductSubpageArguments, Object, BriveTecProductSubpageViewState, BriveTecProductSubpageExternalEvent> {
}
