/*
 * Provides the empty starting model state for the product grid, with one shared instance for
 * callers.
 */
package com.caltano.platform.ui.brandlandingpage.presentation;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

final class BriveTecPageProductGridModelStateFactory implements ModelStateFactory<BriveTecPageProductGridModelState> {
    /**
     * Shared instance; since the constructor is public, other instances can still be made.
     */
    public static final BriveTecPageProductGridModelStateFactory instance = new BriveTecPageProductGridModelStateFactory();

    public BriveTecPageProductGridModelStateFactory() {
    }

    @Override
    public BriveTecPageProductGridModelState initialModelState() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each call makes new CommonState and CommonViewState objects but reuses Kotlin's single
        // immutable empty list for both list arguments, passes immutable empty maps for both map
        // arguments, and leaves the fifth argument null.
        return new BriveTecPageProductGridModelState(new CommonState(), new CommonViewState(), emptyList, MapsKt.emptyMap(), null, MapsKt.emptyMap(), emptyList);
    }
}
