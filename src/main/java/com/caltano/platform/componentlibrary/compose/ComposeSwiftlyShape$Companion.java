/*
 * Shared companion for ComposeSwiftlyShape that holds one instance and lazily built shape
 * defaults.
 */
package com.caltano.platform.componentlibrary.compose;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ComposeSwiftlyShape$Companion {

    public static final ComposeSwiftlyShape$Companion INSTANCE = new ComposeSwiftlyShape$Companion();
    public static final Object defaults;

    static {
        // The defaults are built by SwiftlyShapeDataFactory on first access.
        // LazyThreadSafetyMode.NONE takes no lock.
        defaults = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwiftlyShapeDataFactory());
    }
}
