package com.caltano.platform.feature.core.products.model

/**
 * The orders a product list can be sorted in.
 */
public enum class SortProductOptions {
    RELEVANCE,
}
