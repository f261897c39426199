/*
 * Keeps the single composable lambda of the view routing links screen as a static singleton, so it
 * is built once and then reused.
 */
package com.caltano.platform.feature.routinglinktool.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.koin.modules3.ViewModelFactoryLambda;

public abstract class ComposableSingletons$SwiftlyViewRoutingLinksScreenKt {
    public static final ComposableLambdaImpl viewRoutingLinksLambda = new ComposableLambdaImpl(989908661, false, new ViewModelFactoryLambda(4, (byte) 0));
}
