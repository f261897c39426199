/*
 * Supplies the initial model state for the search options through one shared factory instance: a
 * fresh common state, an empty string, a false flag and the Plus icon.
 */
package com.caltano.platform.ui.shoppinglist.searchoptions;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;
import com.caltano.platform.resources.images.SemanticIcon;

/**
 * {@link ModelStateFactory} for the search options.
 */
public final class ShoppingListSearchOptionsModelStateFactory implements ModelStateFactory<ShoppingListSearchOptionsResultModelState> {

  public static final ShoppingListSearchOptionsModelStateFactory instance =
      new ShoppingListSearchOptionsModelStateFactory();

  @Override
  public ShoppingListSearchOptionsResultModelState initialModelState() {
    // Values are passed by position, so swapping the string and boolean here would bind them to
    // other fields.
    return new ShoppingListSearchOptionsResultModelState(
        new CommonState(),
        "",
        false,
        SemanticIcon.Plus
    );
  }
}
