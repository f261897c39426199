/*
 * For kind 0, sets the cart dialog flag to true; for any other kind, flips the scanner flashlight
 * flag.
 */
package app.state.reducers

class CartAndScannerResetReducer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { (arg as com.caltano.platform.feature.cart.presentation.cart.CartModelState).copy(showPrireTixDialog = true) }
        else -> { val it = arg as com.caltano.platform.feature.scan.presentation.scanner.ScannerModelState
        // Toggling means applying this reducer twice restores the original flashlight state.
        it.copy(isFlashlightEnabled = !it.isFlashlightEnabled) }
    }
}
