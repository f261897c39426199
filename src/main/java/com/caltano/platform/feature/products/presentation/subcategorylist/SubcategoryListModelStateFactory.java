/*
 * Gives the subcategory list its starting model state through a shared singleton.
 */
package com.caltano.platform.feature.products.presentation.subcategorylist;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class SubcategoryListModelStateFactory implements ModelStateFactory<SubcategoryListModelState> {
    public static final SubcategoryListModelStateFactory instance = new SubcategoryListModelStateFactory();

    @Override
    public SubcategoryListModelState initialModelState() {
        // Starts with an empty string, a null second field, an empty list and a fresh CommonState.
        // The order must match the SubcategoryListModelState constructor.
        return new SubcategoryListModelState("", null, EmptyList.INSTANCE, new CommonState());
    }
}
