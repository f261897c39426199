package com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils

/**
 * The window of pips last shown, from the pip at start up to the one at end; the pips' range state
 * (app/ui/lambdas/StateSupplierLambda) starts at 0 to 5.
 */
data class RangeChanged(val start: Int, val end: Int)
