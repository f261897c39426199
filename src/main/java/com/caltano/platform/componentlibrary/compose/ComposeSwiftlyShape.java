/*
 * Contract for supplying four non-null Compose shapes, from mini through editorial rounded
 * corners.
 */
package com.caltano.platform.componentlibrary.compose;

import androidx.compose.ui.graphics.Shape;

import org.jetbrains.annotations.NotNull;

public interface ComposeSwiftlyShape {

    /**
     * Exposes the single companion instance, which carries the lazily built defaults.
     */
    public static final ComposeSwiftlyShape$Companion Companion = ComposeSwiftlyShape$Companion.INSTANCE;

    @NotNull
    Shape getRoundedCornerEditorial();

    @NotNull
    Shape getRoundedCornerLarge();

    @NotNull
    Shape getRoundedCornerMini();

    @NotNull
    Shape getRoundedCornerStandard();
}
