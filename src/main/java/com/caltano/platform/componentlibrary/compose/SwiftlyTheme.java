/*
 * Reads the current ComposeSwiftlyColor palette from the LocalSwiftlyColors composition local
 * through the caller's Composer.
 */
package com.caltano.platform.componentlibrary.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public abstract class SwiftlyTheme {

    @JvmName(name = "getColors")
    @NotNull
    public static ComposeSwiftlyColor getColors(Composer composer) {
        ProvidableCompositionLocal providableCompositionLocal = SwiftlyThemeKt.LocalSwiftlyColors;
        // The cast requires the runtime's ComposerImpl. Any other Composer implementation throws
        // ClassCastException here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return (ComposeSwiftlyColor) composerImpl.consume(providableCompositionLocal);
    }
}
