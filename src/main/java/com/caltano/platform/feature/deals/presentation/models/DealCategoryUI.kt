package com.caltano.platform.feature.deals.presentation.models

/** UI model representing a deal category for display. */
data class DealCategoryUI(val id: String, val name: String) {

  /**
   * Data class equality means any category with id and name "All" equals ALL.
   */
  companion object {
    /** Special category representing all deals. */
    val ALL = DealCategoryUI(id = "All", name = "All")
  }
}
