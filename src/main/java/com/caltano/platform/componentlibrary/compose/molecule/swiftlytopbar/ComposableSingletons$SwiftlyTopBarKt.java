/*
 * Holds one ComposableLambdaImpl wrapping a FeatureFactoryLambda. It is created once in the static
 * initializer and shared by every reader of topBarContent.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.di4.FeatureFactoryLambda;

public abstract class ComposableSingletons$SwiftlyTopBarKt {
    public static final ComposableLambdaImpl topBarContent;

    static {
        FeatureFactoryLambda featureFactoryLambda = new FeatureFactoryLambda(4);
        topBarContent = new ComposableLambdaImpl(-356482463, false, featureFactoryLambda);
    }
}
