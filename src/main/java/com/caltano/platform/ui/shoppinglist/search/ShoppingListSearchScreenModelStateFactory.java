/*
 * Builds the starting model state for the shopping list search screen: a fresh common state, a
 * fresh common view state and an empty string as the third value.
 */
package com.caltano.platform.ui.shoppinglist.search;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

/**
 * {@link ModelStateFactory} for the search screen of shopping list.
 */
public final class ShoppingListSearchScreenModelStateFactory implements ModelStateFactory<ShoppingListSearchScreenModelState> {
  @Override
  public ShoppingListSearchScreenModelState initialModelState() {
    // Each call creates new state objects, so no two screens share initial instances.
    return new ShoppingListSearchScreenModelState(
        new CommonState(),
        new CommonViewState(),
        ""
    );
  }
}
