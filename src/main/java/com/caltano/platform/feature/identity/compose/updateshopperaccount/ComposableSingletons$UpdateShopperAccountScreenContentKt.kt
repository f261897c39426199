package com.caltano.platform.feature.identity.compose.updateshopperaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import priretix.compose.OkTextButtonContent

/** The text button's label, built once for the Java text-button lambda. */
object `ComposableSingletons$UpdateShopperAccountScreenContentKt` {
    @JvmField
    val buttonContent: Function3<RowScope, Composer, Int, Unit> = OkTextButtonContent()
}
