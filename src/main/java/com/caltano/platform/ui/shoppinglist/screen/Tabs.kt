package com.caltano.platform.ui.shoppinglist.screen

/**
 * The shopping list's tabs. The order is the tab index: 0 is products, 1 is offers.
 */
enum class Tabs {
    PRODUCTS,
    OFFERS,
}
