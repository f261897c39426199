package com.caltano.platform.feature.core.taxonomy.model

/**
 * What tapping a category does: navigate within the app, or open its link outside the app.
 */
public enum class CategoryAction {
    NAV,
    LINK,
}
