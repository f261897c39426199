/*
 * Search-history database handle that pairs SQLDelight transaction control, inherited from
 * Transacter, with access to the search-history query object.
 */
package com.caltano.platform.data.search.impl;

import app.cash.sqldelight.Transacter;

import org.jetbrains.annotations.NotNull;

public interface SwiftlySearchHistoryDB extends Transacter {

  /**
   * Implementations must not return null here.
   */
  @NotNull
  SearchHistoryQueries getSearchHistoryQueries();
}
