package com.caltano.platform.feature.core.products.model

/**
 * How a search facet refines results: a flag that is on or off, or a filter over listed values.
 */
public enum class FacetType {
    FLAG,
    VALUE_FILTER,
}
