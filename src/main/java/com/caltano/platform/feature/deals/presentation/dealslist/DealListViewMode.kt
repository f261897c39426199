package com.caltano.platform.feature.deals.presentation.dealslist

/**
 * How a deals list is shown: as a list of its own, or inside a scroll view with a headline.
 */
public enum class DealListViewMode {
    LIST,
    SCROLLVIEW,
}
