/*
 * Holds one Compose lambda for the category menu, built once when the class loads and then reused.
 */
package com.caltano.platform.feature.compose.products.categorymenu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import composables.CategoryMenuLambda;

public abstract class ComposableSingletons$CategoryMenuScreenKt {
    public static final ComposableLambdaImpl categoryMenuLambda;

    static {
        CategoryMenuLambda lambda = new CategoryMenuLambda();
        // Wraps the lambda in a ComposableLambdaImpl, passing the fixed integer as its key and
        // false.
        categoryMenuLambda = new ComposableLambdaImpl(1594849355, false, lambda);
    }
}
