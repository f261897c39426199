/*
 * Shows the SwiftlyReceipt sample through SampleScreen_FHprtrg inside a Compose restart group. A
 * ReceiptPreview2 instance serves as its restart callback.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.ReceiptPreview2;

public abstract class SwiftlyReceiptSampleScreenKt {
    public static final void SwiftlyReceiptSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group under a fixed key. Both branches close it through
        // endRestartGroup.
        impl.startRestartGroup(-1620787334);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Supplies the component id and the sample content, with the other arguments null or
            // 0L.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyReceipt, null, null, null, 0L, ComposableSingletons$SwiftlyReceiptSampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // Registers a new ReceiptPreview2, cast to Function2, as the restart callback.
            lastOrNull.updateScope((Function2) new ReceiptPreview2());
        }
    }

}
