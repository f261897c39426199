package com.caltano.platform.ui.brandlandingpage.presentation;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageArguments;
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageExternalEvent;
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageViewState;

/**
 * The intent type is the base Intent, as the subpage takes no intents of its own. The given MviViewModel goes to
 * MviViewModelWrapper unchanged.
 */
public final class AndroidBriveTecProductSubpageViewModel extends MviViewModelWrapper<BriveTecProductSubpageArguments, Intent, BriveTecProductSubpageViewState, BriveTecProductSubpageExternalEvent> {
    public AndroidBriveTecProductSubpageViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
