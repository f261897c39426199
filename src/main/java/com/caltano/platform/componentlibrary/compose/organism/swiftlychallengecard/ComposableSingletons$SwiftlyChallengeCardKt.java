/*
 * Keeps a single ComposableLambdaImpl wrapping a ChallengeCardColumnContent in a static field. It
 * is created when the class loads and reused by every reader.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.challenge.card.ChallengeCardColumnContent;

public abstract class ComposableSingletons$SwiftlyChallengeCardKt {
    public static final ComposableLambdaImpl challengeCardContent = new ComposableLambdaImpl(70621099, false, new ChallengeCardColumnContent());
}
