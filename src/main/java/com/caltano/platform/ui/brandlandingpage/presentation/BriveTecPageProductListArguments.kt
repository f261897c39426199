/*
 * Carries a product list's inputs: product ids, a title and screen attributes.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.Arguments

internal data class BriveTecPageProductListArguments(
  val productIds: List<String>,
  val title: String,
  val screenAttributes: Map<String, String>,
) : Arguments
