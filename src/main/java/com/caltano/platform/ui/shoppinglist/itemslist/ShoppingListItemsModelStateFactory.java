/*
 * Supplies the starting model state for the shopping list items view through one shared factory
 * instance.
 */
package com.caltano.platform.ui.shoppinglist.itemslist;

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class ShoppingListItemsModelStateFactory implements ModelStateFactory<ShoppingListItemsModelState> {
    public static final ShoppingListItemsModelStateFactory instance;

    static {
        instance = new ShoppingListItemsModelStateFactory();
    }

    @Override
    public ShoppingListItemsModelState initialModelState() {
        // Each call builds new common state objects, so separate screens never share them, and
        // starts from the default shopping list id followed by the flags false and true.
        return new ShoppingListItemsModelState(new CommonState(), new CommonViewState(), ShoppingListId.Companion.getDEFAULT(), false, true);
    }
}
