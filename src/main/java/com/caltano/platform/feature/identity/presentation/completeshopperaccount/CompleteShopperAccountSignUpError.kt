/*
 * Sign-up errors of the complete shopper account screen; only Generic exists.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

public sealed class CompleteShopperAccountSignUpError {
    public data object Generic : CompleteShopperAccountSignUpError()
}
