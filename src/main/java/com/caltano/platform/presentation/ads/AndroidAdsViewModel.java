/*
 * Adapts an MVI view model to the AdsViewModel type by handing it to the MviViewModelWrapper
 * superclass.
 */
package com.caltano.platform.presentation.ads;

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

import org.jetbrains.annotations.NotNull;

// android wrapper
public final class AndroidAdsViewModel extends MviViewModelWrapper<AdsArguments, AdsIntent, AdsViewState, AdsExternalEvent> implements AdsViewModel {
    /**
     * The delegate is a raw MviViewModel, so its type arguments are not checked against the ads
     * types here.
     */
    public AndroidAdsViewModel(@NotNull MviViewModel delegate) {
        super(delegate);
    }
}
