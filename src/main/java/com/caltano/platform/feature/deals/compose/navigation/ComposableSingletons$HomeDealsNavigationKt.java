/*
 * Builds three Compose lambda holders once in the static initialiser, each wrapping screen content
 * taken from its own content class: deals home, deal details and product details.
 */
package com.caltano.platform.feature.deals.compose.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.screens2.DealDetailsScreenContentKt;
import app.screens2.DealsHomeScreenContentKt;
import app.screens2.ProductDetailsScreenContentKt;

public abstract class ComposableSingletons$HomeDealsNavigationKt {

    public static final ComposableLambdaImpl lambda1;

    public static final ComposableLambdaImpl lambda2;

    public static final ComposableLambdaImpl lambda3;

    static {
        // Each getter runs only once here, so every later read of these fields shares the same
        // wrapped content.
        lambda1 = new ComposableLambdaImpl(1045505343, false, DealsHomeScreenContentKt.getDealsHomeScreenContent());
        lambda2 = new ComposableLambdaImpl(1464769048, false, DealDetailsScreenContentKt.getDealDetailsScreenContent());
        lambda3 = new ComposableLambdaImpl(809765462, false, ProductDetailsScreenContentKt.getProductDetailsScreenContent());
    }
}
