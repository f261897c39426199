/*
 * Supplies the starting AdsModelState for the ads screen through one shared factory instance. Each
 * call builds a new state from a fresh CommonState, an empty placement, empty collections, null
 * and false values and one fixed string.
 */
package com.caltano.platform.presentation.ads;

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

final class AdsModelStateFactory implements ModelStateFactory<AdsModelState> {

    /**
     * Shared instance; the class has no fields, so one copy can serve every caller.
     */
    @NotNull
    public static final AdsModelStateFactory INSTANCE = new AdsModelStateFactory();

    @NotNull
    @Override
    public AdsModelState initialModelState() {
        return new AdsModelState(
                new CommonState(),
                SwiftlyAdPlacement.SwiftlyAdEmpty.INSTANCE,
                EmptyList.INSTANCE,
                null,
                null,
                "TEST",
                false,
                MapsKt.emptyMap(),
                null,
                null,
                EmptyList.INSTANCE);
    }
}
