/*
 * Composable sample screen for Component.OldSwiftlyShoppingListItem. Inside a restart group it
 * either renders SampleScreen_FHprtrg with the shared shopping list item content or skips to the
 * group end, then hands Compose a callback built from i.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.modules.CoreDefinitions;

public abstract class OldSwiftlyShoppingListItemSampleScreenKt {
    public static final void OldSwiftlyShoppingListItemSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed key identifies this group across recompositions; each sample screen here uses
        // a different key.
        composerImpl.startRestartGroup(-1476807878);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            // The content lambda is read from a static singleton field, so the same instance is
            // passed on every recomposition.
            SampleScreenKt.SampleScreen_FHprtrg(Component.OldSwiftlyShoppingListItem, null, null, null, 0L, ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt.shoppingListItemContent17, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Callback used to restart this screen when its scope recomposes.
            scope.updateScope((Function2) new CoreDefinitions(i));
        }
    }
}
