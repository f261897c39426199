/*
 * Holds three SwiftlyReceiptViewState samples: subtotal only, subtotal with savings, and a
 * skeleton.
 */
package com.caltano.platform.ui.componentCore

object FakeReceiptViewState {
    /**
     * savingsText and savingsAmount are both null here.
     */
    val justSubtotal = SwiftlyReceiptViewState(
        id = "Just Subtotal",
        titleText = "Order Summary",
        subtotalText = "Subtotal (4 items)",
        subtotalAmount = "$9.34",
        savingsText = null,
        savingsAmount = null,
        isSkeleton = false,
    )

    val withSavings = SwiftlyReceiptViewState(
        id = "With Savings",
        titleText = "Order Summary",
        subtotalText = "Subtotal (4 items)",
        subtotalAmount = "$9.34",
        savingsText = "Total Savings",
        savingsAmount = "$2.00",
        isSkeleton = false,
    )

    /**
     * Unlike the loaded samples, every text field, including both savings fields, holds the filler
     * string Skeleton Skeleton instead of null.
     */
    val skeleton = SwiftlyReceiptViewState(
        id = "Skeleton",
        titleText = "Skeleton Skeleton",
        subtotalText = "Skeleton Skeleton",
        subtotalAmount = "Skeleton Skeleton",
        savingsText = "Skeleton Skeleton",
        savingsAmount = "Skeleton Skeleton",
        isSkeleton = true,
    )
}
