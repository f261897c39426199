/*
 * Declares an empty final class with no fields or methods.
 */
package com.caltano.platform.feature.core.taxonomy.model;

public final class TaxonomyNodeType$Companion {
}
