/*
 * Provides the empty starting model state for the product list, with one shared instance for
 * callers.
 */
package com.caltano.platform.ui.brandlandingpage.presentation;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

final class BriveTecPageProductListModelStateFactory implements ModelStateFactory<BriveTecPageProductListModelState> {
    /**
     * Shared instance; since the constructor is public, other instances can still be made.
     */
    public static final BriveTecPageProductListModelStateFactory instance = new BriveTecPageProductListModelStateFactory();

    public BriveTecPageProductListModelStateFactory() {
    }

    @Override
    public BriveTecPageProductListModelState initialModelState() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each call makes new CommonState and CommonViewState objects but reuses Kotlin's single
        // immutable empty list for both list arguments, passes immutable empty maps for both map
        // arguments, an empty string fifth and null sixth.
        return new BriveTecPageProductListModelState(new CommonState(), new CommonViewState(), emptyList, MapsKt.emptyMap(), "", null, MapsKt.emptyMap(), emptyList);
    }
}
