/*
 * Holds one tab bar item as serializable view state: an icon, a title and an optional count badge.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

/**
 * A null badge means the item shows no count badge.
 */
@Serializable
public data class SwiftlyTabBarItemViewState(
  override val id: String = "",
  val icon: SemanticIcon,
  val title: String,
  val badge: SwiftlyCountBadgeViewState? = null,
) : ViewState
