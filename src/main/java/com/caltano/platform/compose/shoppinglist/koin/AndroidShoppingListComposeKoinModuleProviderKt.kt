@file:JvmName("AndroidShoppingListComposeKoinModuleProviderKt")

package com.caltano.platform.compose.shoppinglist.koin

import org.koin.core.qualifier.StringQualifier

/**
 * Koin matches qualifiers by this exact string; it keeps the shopping list's navigation event
 * handler apart from the other handlers in the set.
 */
@JvmField
val shoppingListNavigationEventHandlerQualifier: StringQualifier = StringQualifier("ShoppingListNavigationEventHandler")
