/*
 * Builds the starting InterstitialAdModelState through one shared instance, with fresh common and
 * view states, a false flag and a null value.
 */
package com.caltano.platform.presentation.ads;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdModelStateFactory implements ModelStateFactory<InterstitialAdModelState> {

    @NotNull
    public static final InterstitialAdModelStateFactory INSTANCE = new InterstitialAdModelStateFactory();

    @Override
    @NotNull
    public InterstitialAdModelState initialModelState() {
        // New CommonState and CommonViewState objects are made on each call, so separately created
        // states do not share these objects.
        return new InterstitialAdModelState(
                new CommonState(),
                new CommonViewState(),
                false,
                null);
    }
}
