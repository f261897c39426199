/*
 * Gathers optional store locator settings in public fields and builds a StoreLocatorConfiguration
 * from them. Unset flags and an unset minimum character count fall back to a default-constructed
 * StoreLocatorConfiguration, while zoom level and coordinates have no fallback.
 */
package com.caltano.platform.framework.config;

import org.jetbrains.annotations.NotNull;

public final class StoreLocatorConfigurationBuilder {
    public Boolean showStoreNameInSearchResults;

    /**
     * build() passes this, latitude and longitude as they are, unlike the flags.
     */
    public Integer zoomLevel;

    public Double latitude;

    public Double longitude;

    public Boolean requiredBeforeSignIn;

    public Boolean storeAutoCompleteEnabled;

    public Integer storeAutoCompleteMinimumCharacter;

    public StoreLocatorConfigurationBuilder() {
    }

    @NotNull
    public final StoreLocatorConfiguration build() {
        Boolean showStoreNameInSearchResults;
        Boolean requiredBeforeSignIn;
        Boolean storeAutoCompleteEnabled;
        Integer storeAutoCompleteMinimumCharacter;
        // Each nullable field is read once into a local before its null check, and a separate
        // default instance is created for each unset value. Setting
        // storeAutoCompleteMinimumCharacter to 3 passes 3; leaving it null passes the default's
        // count.
        StoreLocatorConfiguration storeLocatorConfiguration = new StoreLocatorConfiguration(
                (showStoreNameInSearchResults = this.showStoreNameInSearchResults) != null ? showStoreNameInSearchResults.booleanValue() : new StoreLocatorConfiguration().getShowStoreNameInSearchResults(),
                this.zoomLevel,
                this.latitude,
                this.longitude,
                (requiredBeforeSignIn = this.requiredBeforeSignIn) != null ? requiredBeforeSignIn.booleanValue() : new StoreLocatorConfiguration().getRequiredBeforeSignIn(),
                (storeAutoCompleteEnabled = this.storeAutoCompleteEnabled) != null ? storeAutoCompleteEnabled.booleanValue() : new StoreLocatorConfiguration().getStoreAutoCompleteEnabled(),
                (storeAutoCompleteMinimumCharacter = this.storeAutoCompleteMinimumCharacter) != null ? storeAutoCompleteMinimumCharacter.intValue() : new StoreLocatorConfiguration().getStoreAutoCompleteMinimumCharacter()
        );
        return storeLocatorConfiguration;
    }
}
