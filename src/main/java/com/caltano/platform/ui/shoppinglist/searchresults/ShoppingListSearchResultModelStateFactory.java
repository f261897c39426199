/*
 * Supplies the initial model state for shopping list search results through one shared factory
 * instance, starting from fresh common states, two empty strings, an empty list, two false flags,
 * the Plus icon and two null values.
 */
package com.caltano.platform.ui.shoppinglist.searchresults;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;
import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.collections.EmptyList;

/**
 * {@link ModelStateFactory} for the search result.
 */
public final class ShoppingListSearchResultModelStateFactory implements ModelStateFactory<ShoppingListSearchResultModelState> {

  public static final ShoppingListSearchResultModelStateFactory instance =
      new ShoppingListSearchResultModelStateFactory();

  @Override
  public ShoppingListSearchResultModelState initialModelState() {
    // EmptyList.INSTANCE is Kotlin's shared empty list, so results start with no items, and the
    // two trailing nulls leave the last two values unset.
    return new ShoppingListSearchResultModelState(
        new CommonState(),
        new CommonViewState(),
        "",
        "",
        EmptyList.INSTANCE,
        false,
        SemanticIcon.Plus,
        false,
        null,
        null
    );
  }
}
