/*
 * Declares two composition locals whose default values come from supplier objects. The structural
 * equality policy means providing a value equal to the current one does not invalidate readers.
 */
package com.caltano.platform.componentlibrary.compose.util;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import app.suppliers2.NavigationValueSupplier;
import app.suppliers2.OneSignalValueSupplier;

public abstract class CompositionLocalsKt {

    public static final DynamicProvidableCompositionLocal LocalImageFileProvider;

    public static final DynamicProvidableCompositionLocal LocalViewStateFake;

    static {
        NavigationValueSupplier navigationValueSupplier = new NavigationValueSupplier(5);
        // The NavigationValueSupplier acts as the default factory, used when no provider up the
        // tree supplies an image file provider.
        LocalImageFileProvider = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), navigationValueSupplier);
        OneSignalValueSupplier oneSignalValueSupplier = new OneSignalValueSupplier(5);
        // Built the same way as the image provider local, with a OneSignalValueSupplier as its
        // default factory.
        LocalViewStateFake = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), oneSignalValueSupplier);
    }
}
