/*
 * Shopping-list database handle that exposes one query object for each item kind and each list
 * operation. All of them share the transaction control inherited from SQLDelight's Transacter. A
 * caller can therefore group calls on several query objects inside one transaction on this handle,
 * so that they commit or roll back together. Every getter is marked NotNull, so an implementation
 * must always return a query object.
 */
package com.caltano.platform.data.shoppinglist.impl;

import app.cash.sqldelight.Transacter;

import com.caltano.platform.data.shoppinglist.ActionQueries;
import com.caltano.platform.data.shoppinglist.OfferActionQueries;
import com.caltano.platform.data.shoppinglist.OfferQueries;
import com.caltano.platform.data.shoppinglist.ProductActionQueries;
import com.caltano.platform.data.shoppinglist.ProductQueries;
import com.caltano.platform.data.shoppinglist.RemoveQueries;
import com.caltano.platform.data.shoppinglist.ReorderQueries;
import com.caltano.platform.data.shoppinglist.SetCompletionQueries;
import com.caltano.platform.data.shoppinglist.ShoppingListQueries;
import com.caltano.platform.data.shoppinglist.UpdateQuantityQueries;
import com.caltano.platform.data.shoppinglist.UpdateTitleQueries;
import com.caltano.platform.data.shoppinglist.WriteInActionQueries;
import com.caltano.platform.data.shoppinglist.WriteInQueries;

import org.jetbrains.annotations.NotNull;

/**
 * Callers reach every query object through this one handle instead of building the query objects
 * themselves.
 */
public interface SwiftlyShoppingListDb extends Transacter {

  @NotNull
  ActionQueries getActionQueries();

  @NotNull
  OfferActionQueries getOfferActionQueries();

  @NotNull
  OfferQueries getOfferQueries();

  @NotNull
  ProductActionQueries getProductActionQueries();

  @NotNull
  ProductQueries getProductQueries();

  @NotNull
  RemoveQueries getRemoveQueries();

  @NotNull
  ReorderQueries getReorderQueries();

  @NotNull
  SetCompletionQueries getSetCompletionQueries();

  /**
   * This returns the TransacterImpl subclass that is built over an Android SQLite driver.
   */
  @NotNull
  ShoppingListQueries getShoppingListQueries();

  @NotNull
  UpdateQuantityQueries getUpdateQuantityQueries();

  @NotNull
  UpdateTitleQueries getUpdateTitleQueries();

  @NotNull
  WriteInActionQueries getWriteInActionQueries();

  @NotNull
  WriteInQueries getWriteInQueries();
}
