/*
 * Builds a shared Compose lambda once, at class load, wrapping a SpacerItem under a fixed key with
 * tracking off, for the challenge details screen.
 */
package com.caltano.platform.compose.loyalty.challenges.details;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.challenges.SpacerItem;

public abstract class ComposableSingletons$ChallengeDetailsScreenKt {
    public static final ComposableLambdaImpl challengeDetailsScreenLambda;

    static {
        SpacerItem spacerItem = new SpacerItem();
        challengeDetailsScreenLambda = new ComposableLambdaImpl(1626205563, false, spacerItem);
    }
}
