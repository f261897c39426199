/*
 * Holds three Compose lambdas as static singletons, so screen code reuses the same instances
 * across recompositions instead of allocating new ones.
 */
package com.caltano.platform.feature.routinglinktool.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.callbacks5.OneLinkTextComposable;

import app.tordatec.ui.AppLinkMenuItem;
import app.tordatec.ui.DeepLinkMenuItem;

public abstract class ComposableSingletons$SwiftlyTordaTecToolScreenKt {
    /**
     * The first argument is the key that Compose uses for the lambda's group, and false marks the
     * lambda as not tracked.
     */
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(1638039325, false, new DeepLinkMenuItem());
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(-1564643372, false, new AppLinkMenuItem());
    public static final ComposableLambdaImpl thirdLambda = new ComposableLambdaImpl(1499031381, false, new OneLinkTextComposable(1));
}
