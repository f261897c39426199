package com.caltano.platform.ui.componentCore

/**
 * Three receipt states: subtotal only with both savings fields null, subtotal with savings, and
 * loading.
 */
object FakeReceiptViewState {
    val justSubtotal = SwiftlyReceiptViewState(
        id = "Just Subtotal",
        header = "Order Summary",
        subtotalLabel = "Subtotal (4 items)",
        subtotalValue = "$9.34",
        totalSavingsLabel = null,
        totalSavingsValue = null,
        isLoading = false,
    )

    val withSavings = SwiftlyReceiptViewState(
        id = "With Savings",
        header = "Order Summary",
        subtotalLabel = "Subtotal (4 items)",
        subtotalValue = "$9.34",
        totalSavingsLabel = "Total Savings",
        totalSavingsValue = "$2.00",
        isLoading = false,
    )

    /**
     * Unlike the product skeleton, every text field here holds placeholder text instead of null.
     */
    val skeleton = SwiftlyReceiptViewState(
        id = "Skeleton",
        header = "Skeleton Skeleton",
        subtotalLabel = "Skeleton Skeleton",
        subtotalValue = "Skeleton Skeleton",
        totalSavingsLabel = "Skeleton Skeleton",
        totalSavingsValue = "Skeleton Skeleton",
        isLoading = true,
    )
}
