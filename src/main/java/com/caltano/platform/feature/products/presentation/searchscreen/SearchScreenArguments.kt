/*
 * Arguments that open the search screen with an initial query, which onAttached trims and submits.
 */
package com.caltano.platform.feature.products.presentation.searchscreen

import com.caltano.platform.framework.mvi.Arguments

public data class SearchScreenArguments(
  public val query: String,
) : Arguments
