/*
 * Supplies the starting model state for deal category selection through one shared factory
 * instance.
 */
package com.caltano.platform.feature.deals.presentation.categoryselection;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

final class DealsCategoriesModelStateFactory implements ModelStateFactory<DealsCategoriesModelState> {

    public static final DealsCategoriesModelStateFactory INSTANCE = new DealsCategoriesModelStateFactory();

    public DealsCategoriesModelStateFactory() {
    }

    public DealsCategoriesModelState initialModelState() {
        // Starts from fresh common state, an empty list, the string "All" and null as the last
        // value.
        return new DealsCategoriesModelState(new CommonState(), EmptyList.INSTANCE, "All", null);
    }
}
