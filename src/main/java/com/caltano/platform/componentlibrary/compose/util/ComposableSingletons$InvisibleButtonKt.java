/*
 * Creates one shared composable lambda around a ButtonRowContent, under a fixed key, once when the
 * class loads.
 */
package com.caltano.platform.componentlibrary.compose.util;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.componentlibrary.preview.ButtonRowContent;

public abstract class ComposableSingletons$InvisibleButtonKt {
    public static final ComposableLambdaImpl invisibleButtonLambda;

    static {
        ButtonRowContent content = new ButtonRowContent();
        invisibleButtonLambda = new ComposableLambdaImpl(348049736, false, content);
    }
}
