package com.caltano.platform.feature.core.products.model

/**
 * The benefit programs a product can be bought with: SNAP, HSA and FSA.
 */
public enum class EligiblePrograms {
    SNAP,
    HSA,
    FSA,
}
