package app.suppliers2

import com.caltano.platform.framework.config.LoyaltyIdSymbology

/**
 * The symbology of the wallet's loyalty ID barcode, which the wallet configuration takes from
 * kind 1. No file names the app's own value, so it is WalletConfig's default, Code128.
 */
class WalletValueProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = LoyaltyIdSymbology.Code128
}
