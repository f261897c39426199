/*
 * Composes the SwiftlyFixedSizeImageCarousel sample from one shared placeholder image state. Each
 * run of the body builds a two-item list and a ten-item list that repeat that same instance. Both
 * lists go to a LazyColumnContent2, which rememberComposableLambda wraps and which is passed to
 * SampleScreen_FHprtrg as content. A restart lambda reruns the screen with bit 0 of i set.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.ui.componentCore.SwiftlyImageSize;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.samples.LazyColumnContent2;

public abstract class SwiftlyFixedSizeImageCarouselSampleScreenKt {
    /**
     * This state is built once, at class initialization. It has a remote ImageEngine source at
     * scale 1.0F, TwoXLarge size, Small padding and a Lightbox background.
     */
    public static final SwiftlyImageViewState placeholderImageState = new SwiftlyImageViewState("", new SwiftlyImageSource.Remote("https://img.cdn.example/images/ph_3x.png", SwiftlyImageSource.ImageType.ImageEngine, 1.0F), SwiftlyImageSize.TwoXLarge, com.caltano.platform.ui.componentCore.SwiftlyImagePadding.Small, com.caltano.platform.ui.componentCore.SwiftlyImageBackground.Lightbox, false);

    public static final void SwiftlyFixedSizeImageCarouselSampleScreen(int i, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-59158920);
        if (impl.shouldExecute(i != 0, i & 1)) {
            SwiftlyImageViewState swiftlyImageViewState = placeholderImageState;
            // The lists are rebuilt on every run, but each entry is the same placeholderImageState
            // object. Changing that field therefore changes every image in both lists.
            List twoImages = CollectionsKt.listOf(new SwiftlyImageViewState[]{swiftlyImageViewState, swiftlyImageViewState});
            List tenImages = CollectionsKt.listOf(new SwiftlyImageViewState[]{swiftlyImageViewState, swiftlyImageViewState, swiftlyImageViewState, swiftlyImageViewState, swiftlyImageViewState, swiftlyImageViewState, swiftlyImageViewState, swiftlyImageViewState, swiftlyImageViewState, swiftlyImageViewState});
            // rememberComposableLambda keeps one lambda object under this key across
            // recompositions and updates its block. The content passed on stays the same instance,
            // while the lists inside it are the ones built on this run.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyFixedSizeImageCarousel, null, null, null, 0L, ComposableLambdaKt.rememberComposableLambda(-2117094288, true, new LazyColumnContent2(twoImages, tenImages), impl, 54), impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Restarting with i | 1 makes i nonzero, so the restarted call runs its body.
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyFixedSizeImageCarouselSampleScreen(i | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
