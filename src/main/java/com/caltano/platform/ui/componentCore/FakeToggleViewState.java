/*
 * Provides two loaded toggle states, checked and unchecked, each with its own callback object.
 * Both are built once when the class loads.
 */
package com.caltano.platform.ui.componentCore;

import kotlin.jvm.functions.Function1;

import app.brivetec.lambdas.ShopperAdsModuleLambda;

import app.lambdas2.ArgCheckingLambda;

public abstract class FakeToggleViewState {

    public static final SwiftlyToggleViewState.Loaded loadedChecked;
    public static final SwiftlyToggleViewState.Loaded loadedUnchecked;

    static {
        loadedChecked = new SwiftlyToggleViewState.Loaded("Loaded Checked", true, new ArgCheckingLambda(1));
        loadedUnchecked = new SwiftlyToggleViewState.Loaded("Loaded Unchecked", false, (Function1) new ShopperAdsModuleLambda(3));
        // The loading state is built but not kept.
        new SwiftlyToggleViewState.Loading("Loading");
    }
}
