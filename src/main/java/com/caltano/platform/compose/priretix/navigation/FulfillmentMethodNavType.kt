package com.caltano.platform.compose.priretix.navigation

import android.os.Bundle
import androidx.navigation.NavType

/**
 * The fulfillment method route argument, carried as the method's name: the screens read it back
 * with getString and FulfillmentMethod.fromName.
 */
internal class FulfillmentMethodNavType : NavType<String?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)

    override fun parseValue(value: String): String = value

    override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)
}
