/*
 * Collects optional shopping list flags and turns them into a ShoppingListConfiguration. Callers
 * assign the public fields directly and then call build(). Any field still null takes its value
 * from a default-constructed ShoppingListConfiguration.
 */
package com.caltano.platform.framework.config;

import org.jetbrains.annotations.NotNull;

public final class ShoppingListConfigurationBuilder {
    public Boolean reorderEnabled;

    public Boolean quantityStepperEnabled;

    public Boolean shoppingListEnabled;

    public Boolean shoppingListCircularOfferEnabled;

    public ShoppingListConfigurationBuilder() {
    }

    /**
     * Reads each field once into a local, so the null check and the unboxed value come from the
     * same read. A fresh default configuration is built for each unset flag. Calling build() again
     * reflects any later field changes.
     */
    @NotNull
    public final ShoppingListConfiguration build() {
        Boolean shoppingListEnabled;
        Boolean reorderEnabled;
        Boolean quantityStepperEnabled;
        Boolean shoppingListCircularOfferEnabled;
        ShoppingListConfiguration shoppingListConfiguration = new ShoppingListConfiguration(
                (shoppingListEnabled = this.shoppingListEnabled) != null ? shoppingListEnabled.booleanValue() : new ShoppingListConfiguration().isShoppingListEnabled(),
                (reorderEnabled = this.reorderEnabled) != null ? reorderEnabled.booleanValue() : new ShoppingListConfiguration().isReorderEnabled(),
                (quantityStepperEnabled = this.quantityStepperEnabled) != null ? quantityStepperEnabled.booleanValue() : new ShoppingListConfiguration().isQuantityStepperEnabled(),
                (shoppingListCircularOfferEnabled = this.shoppingListCircularOfferEnabled) != null ? shoppingListCircularOfferEnabled.booleanValue() : new ShoppingListConfiguration().isShoppingListCircularOfferEnabled()
        );
        return shoppingListConfiguration;
    }
}
