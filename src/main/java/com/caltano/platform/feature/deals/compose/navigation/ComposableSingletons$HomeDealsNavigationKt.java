package com.caltano.platform.feature.deals.compose.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.screens2.DealsHomeScreenContent;
import app.screens2.DealDetailsScreenContent;
import app.screens2.ProductDetailsScreenContent;

public abstract class ComposableSingletons$HomeDealsNavigationKt {

    public static final ComposableLambdaImpl dealsScreen;

    public static final ComposableLambdaImpl dealDetailsScreen;

    public static final ComposableLambdaImpl productDetailsScreen;

    static {
        // Built once when the class loads, so every use shares these three lambda instances
        // instead of allocating new ones.
        DealsHomeScreenContent dealsHomeScreenContent = new DealsHomeScreenContent();
        dealsScreen = new ComposableLambdaImpl(dealsHomeScreenContent, 1045505343, false);
        dealDetailsScreen = new ComposableLambdaImpl(new DealDetailsScreenContent(), 1464769048, false);
        productDetailsScreen = new ComposableLambdaImpl(new ProductDetailsScreenContent(), 809765462, false);
    }
}
