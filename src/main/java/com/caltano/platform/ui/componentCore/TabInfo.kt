/*
 * Serializable pair of an Int id and a name for one tab.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable public data class TabInfo(public val id: Int, public val name: String) {
  public companion object {
    private const val SKELETON_NAME = "Loading"
  }
}
