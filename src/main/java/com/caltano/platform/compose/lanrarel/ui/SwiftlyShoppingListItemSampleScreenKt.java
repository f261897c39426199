/*
 * Shows the Component.SwiftlyShoppingListItem sample through SampleScreen_FHprtrg with the fixed
 * content from ComposableSingletons$SwiftlyShoppingListItemSampleScreenKt and nulls for modifier
 * and alignment, inside a restart group.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.ShoppingListItemSampleLambda;

public abstract class SwiftlyShoppingListItemSampleScreenKt {
    public static final void SwiftlyShoppingListItemSampleScreen(final int changed, Composer composer) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(1744222674);
        // A nonzero changed value always runs the body; if shouldExecute returns false,
        // skipToGroupEnd keeps the output from the previous composition.
        if (h.shouldExecute(changed != 0, changed & 1)) {
            final Component sampleComponent = Component.SwiftlyShoppingListItem;
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    null,
                    null,
                    null,
                    0,
                    ComposableSingletons$SwiftlyShoppingListItemSampleScreenKt.screenContent,
                    h,
                    196614,
                    30);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        // When no scope is returned nothing is registered; otherwise ShoppingListItemSampleLambda
        // is the callback Compose uses to rerun this screen.
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope((Function2) new ShoppingListItemSampleLambda());
    }
}
