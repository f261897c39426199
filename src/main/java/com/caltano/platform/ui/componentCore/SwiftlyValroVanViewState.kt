package com.caltano.platform.ui.componentCore

/**
 * Only first is required, and id defaults to empty, not a generated value.
 */
public data class SwiftlyValroVanViewState(
  override val id: String = "",
  val first: SwiftlyValroVanConfig,
  /**
   * These can be left `null` if there are less than 3.
   */
  val second: SwiftlyValroVanConfig? = null,
  val third: SwiftlyValroVanConfig? = null,
) : ViewState
