/*
 * Builds the starting model state for the product subpage.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.productsubpage;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class BriveTecProductSubpageModelStateFactory implements ModelStateFactory<BriveTecProductSubpageModelState> {
    @Override
    public final BriveTecProductSubpageModelState initialModelState() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each call makes new CommonState and CommonViewState objects; the shared immutable empty
        // list fills both list arguments, with null fourth, an empty string fifth and an immutable
        // empty map sixth.
        return new BriveTecProductSubpageModelState(new CommonState(), new CommonViewState(), emptyList, null, "", MapsKt.emptyMap(), emptyList);
    }
}
