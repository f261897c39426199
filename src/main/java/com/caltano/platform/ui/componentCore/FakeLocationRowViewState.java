/*
 * Provides four location row samples, each built from a title, an address text, a distance string
 * and an optional callback. They differ in address length, distance width and whether a callback
 * is set.
 */
package com.caltano.platform.ui.componentCore;

import kotlin.jvm.functions.Function1;

import com.caltano.platform.resources.SemanticText;

import home.navigation.koin.HomeNavigationKoinModule;

public abstract class FakeLocationRowViewState {
    /**
     * The only sample with a non-null fourth argument, a HomeNavigationKoinModule(2) instance cast
     * to Function1; the other three pass null.
     */
    public static final SwiftlyLocationRowViewState tapAction = new SwiftlyLocationRowViewState("Tap Action", new SemanticText.Raw("100 Sample Ave & Test Rd"), "1.09 mi", (Function1) new HomeNavigationKoinModule(2));
    public static final SwiftlyLocationRowViewState shortLocation = new SwiftlyLocationRowViewState("Short", new SemanticText.Raw("100 Sample Ave & Test Rd"), "1.09 mi", null);
    public static final SwiftlyLocationRowViewState longLocation = new SwiftlyLocationRowViewState("Long", new SemanticText.Raw("100 Sample Ave & Test Rd 250 Demo Way & Mock Ln 100 Sample Ave & Test Rd 100 Sample Ave & Test Rd"), "10,000.09 mi", null);
    /**
     * Passes the address as a plain String instead of SemanticText.Raw, which selects a different
     * constructor overload.
     */
    public static final SwiftlyLocationRowViewState deprecatedLocation = new SwiftlyLocationRowViewState("Deprecated", "100 Sample Ave & Test Rd", "1.09 mi", null);

}
