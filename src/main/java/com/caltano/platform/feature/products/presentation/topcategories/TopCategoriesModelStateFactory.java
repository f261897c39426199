/*
 * Gives the top categories screen its starting model state through a shared singleton.
 */
package com.caltano.platform.feature.products.presentation.topcategories;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class TopCategoriesModelStateFactory implements ModelStateFactory<TopCategoriesModelState> {
    public static final TopCategoriesModelStateFactory instance = new TopCategoriesModelStateFactory();

    @Override
    public TopCategoriesModelState initialModelState() {
        // Passes two empty lists, a null third field and a fresh CommonState. The order follows
        // the TopCategoriesModelState constructor, which puts CommonState last, unlike some
        // sibling states.
        return new TopCategoriesModelState(EmptyList.INSTANCE, EmptyList.INSTANCE, null, new CommonState());
    }
}
