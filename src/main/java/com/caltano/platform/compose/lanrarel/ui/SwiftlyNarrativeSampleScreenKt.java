/*
 * Builds three SwiftlyNarrativeViewState samples each time the body runs and shows them through
 * SampleScreen_FHprtrg. The content slot is a remembered composable lambda that wraps a
 * LazyListContent over that list. A restart group lets Compose skip the whole body or call the
 * function again.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState;

import java.util.List;

import kotlin.collections.CollectionsKt;


import app.samples.LazyListContent;

public abstract class SwiftlyNarrativeSampleScreenKt {
    public static final void SwiftlyNarrativeSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group under a fixed key. Both the executing branch and the skipping
        // branch reach endRestartGroup.
        impl.startRestartGroup(725030522);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // The first two entries differ only in their final boolean, true and then false. The
            // third uses a long title and subtitle to test ellipsizing. All three share the same
            // remote image source.
            List list = CollectionsKt.listOf(new SwiftlyNarrativeViewState[]{new SwiftlyNarrativeViewState("", new SwiftlyImageSource.Remote("https://picsum.photos/90", SwiftlyImageSource.ImageType.ImageEngine, 1.0f), "Join our rewards program", "Stay in-the-know to save", true), new SwiftlyNarrativeViewState("", new SwiftlyImageSource.Remote("https://picsum.photos/90", SwiftlyImageSource.ImageType.ImageEngine, 1.0f), "Join our rewards program", "Stay in-the-know to save", false), new SwiftlyNarrativeViewState("", new SwiftlyImageSource.Remote("https://picsum.photos/90", SwiftlyImageSource.ImageType.ImageEngine, 1.0f), "Join our rewards program because this is a really long text so we can test the ellipsizing", "Stay in-the-know to save even more this is a really long text so we can test the ellipsizing", false)});
            // rememberComposableLambda keeps one lambda instance across recompositions under its
            // key and updates it with the new LazyListContent. That way the freshly built list
            // reaches the content even though the list itself is not remembered.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyNarrative, null, null, null, 0L, ComposableLambdaKt.rememberComposableLambda(-303758734, true, new LazyListContent(list), impl, 54), impl, 196614, 30);
        } else {
            // When the body is skipped, the list is not rebuilt and the earlier content stays on
            // screen.
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // Re-entry sets the low bit of changed, so changed != 0 holds on the restarted call.
            lastOrNull.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyNarrativeSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }

}
