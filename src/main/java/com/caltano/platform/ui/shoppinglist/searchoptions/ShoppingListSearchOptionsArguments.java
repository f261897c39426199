/*
 * Argument type for the search options view model that carries no data and is exposed through one
 * shared instance.
 */
package com.caltano.platform.ui.shoppinglist.searchoptions;

import com.caltano.platform.framework.mvi.Arguments;

/**
 * Arguments for {@link ShoppingListSearchOptionsViewModel}.
 */
public final class ShoppingListSearchOptionsArguments implements Arguments {

  public static final ShoppingListSearchOptionsArguments instance = new ShoppingListSearchOptionsArguments();
}
