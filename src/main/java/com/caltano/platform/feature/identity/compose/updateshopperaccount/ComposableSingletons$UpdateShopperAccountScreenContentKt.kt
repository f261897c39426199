package com.caltano.platform.feature.identity.compose.updateshopperaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The text button's label, built once for the Java text-button lambda. */
object `ComposableSingletons$UpdateShopperAccountScreenContentKt` {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("OK") }
}
