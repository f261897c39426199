/*
 * Holds receipt display values as strings: a title, a subtotal label and amount, and an optional
 * savings label and amount.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The savings fields are nullable, so a receipt can be built without them.
 */
@Serializable
public data class SwiftlyReceiptViewState(
    override val id: String = "",
    val titleText: String,
    val subtotalText: String,
    val subtotalAmount: String,
    val savingsText: String?,
    val savingsAmount: String?,
    val isSkeleton: Boolean = false,
) : ViewState
