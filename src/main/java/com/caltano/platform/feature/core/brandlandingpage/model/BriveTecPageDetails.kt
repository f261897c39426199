/*
 * Pairs a page title with its ordered, mutable list of content blocks.
 */
package com.caltano.platform.feature.core.brandlandingpage.model

data class BriveTecPageDetails(
  val content: ArrayList<BriveTecPageContent>,
  val title: String,
)
