/*
 * Serializable search settings; omitted fields fall back to SupportedSearchType.defaultSearchTypes
 * and disabled feature flags.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class SearchConfiguration(
  val supportSearchTypes: List<SupportedSearchType> = SupportedSearchType.defaultSearchTypes,
  val availableAtYourStoreFilterIsEnabled: Boolean = false,
  val nextGenSearchEnabled: Boolean = false
)
