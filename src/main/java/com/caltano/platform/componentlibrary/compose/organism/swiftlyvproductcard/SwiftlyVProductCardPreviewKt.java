/*
 * Renders a preview of the product card by handing a new SwiftlyFakeVProductCardViewState to the
 * shared fake-view-state preview inside a restart group. The body is skipped when shouldExecute
 * sees no changed or forced bit.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import app.di.componentlibrary.ComponentLibraryDefinitions;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyVProductCardPreviewKt {
    public static final void SwiftlyVProductCardPreview(int changed, Composer composer) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(2126345983);
        if ($composer.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeVProductCardViewState(), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback is a ComponentLibraryDefinitions built from the original
            // changed flags and 3. The runtime keeps it only when endRestartGroup returned a
            // scope.
            endRestartGroup.updateScope((Function2) new ComponentLibraryDefinitions(changed, 3));
        }
    }
}
