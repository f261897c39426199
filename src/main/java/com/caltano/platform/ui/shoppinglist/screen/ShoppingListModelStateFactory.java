/*
 * Supplies the starting model state for the shopping list screen through one shared factory
 * instance.
 */
package com.caltano.platform.ui.shoppinglist.screen;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class ShoppingListModelStateFactory implements ModelStateFactory<ShoppingListModelState> {
    public static final ShoppingListModelStateFactory instance;

    static {
        instance = new ShoppingListModelStateFactory();
    }

    @Override
    public ShoppingListModelState initialModelState() {
        // Builds new common state objects on each call, leaves the null slots unset, starts both
        // lists empty with the shared empty list and opens on the products tab.
        return new ShoppingListModelState(new CommonState(), new CommonViewState(), null, true, EmptyList.INSTANCE, EmptyList.INSTANCE, false, Tabs.PRODUCTS, null, false);
    }
}
