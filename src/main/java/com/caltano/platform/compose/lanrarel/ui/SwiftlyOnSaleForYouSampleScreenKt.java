/*
 * Holds one prebuilt SwiftlyVProductCardViewState.Loaded sample and a composable that shows the
 * SwiftlyOnSaleForYou sample in SampleScreen_FHprtrg. The card is built once, when the class
 * initializes. The composable runs inside a Compose restart group, and an OnSaleForYouPreview
 * instance serves as its restart callback.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight;
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon;
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth;
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration;
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import app.samples.NoOpStringCallback;
import app.samples.OnSaleForYouPreview;

public abstract class SwiftlyOnSaleForYouSampleScreenKt {
    /**
     * A shared, final reference to one loaded product card. It has a "Sale" flag in ProductSale
     * style, a short tertiary Add icon button and a tall primary AddToCart button. It also carries
     * a regular price of $2.50, a "Brand - Name" label and a NoOpStringCallback.
     */
    public static final SwiftlyVProductCardViewState.Loaded sampleProductCard;

    static {
        // The AddToCart button is wrapped as SwiftlyButtonOrStepperViewState.Button with an id
        // from UUID.randomUUID(). That id differs on each class load but stays fixed for as long
        // as the class is loaded.
        sampleProductCard = new SwiftlyVProductCardViewState.Loaded("1", new SwiftlyImageSource.Remote("", SwiftlyImageSource.ImageType.ImageEngine, 1.0f), new SwiftlyFlagViewState("", "Sale", null, SwiftlyFlagStyle.ProductSale, SwiftlyFlagRadiusConfiguration.ProductCard), new SwiftlyButtonViewState("", new SwiftlyButtonContent.Icon(new SwiftlyButtonIcon(SemanticIcon.Add, SwiftlyIconOrientation.Leading)), SwiftlyButtonStyle.Tertiary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Short, SwiftlyButtonWidth.Hug, true, null), new SwiftlyButtonOrStepperViewState.Button(java.util.UUID.randomUUID().toString(), new SwiftlyButtonViewState("", new SwiftlyButtonContent.Icon(new SwiftlyButtonIcon(SemanticIcon.AddToCart, SwiftlyIconOrientation.Leading)), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, SwiftlyButtonWidth.Hug, true, null)), new SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice("$2.50"), "Brand - Name", true, true, null, new NoOpStringCallback());
    }

    public static final void SwiftlyOnSaleForYouSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group under a fixed key, and endRestartGroup closes it on both
        // branches.
        impl.startRestartGroup(-544295348);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Passes the component id and the prebuilt content, with the other frame arguments
            // left null or 0L.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyOnSaleForYou, null, null, null, 0L, ComposableSingletons$SwiftlyOnSaleForYouSampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            // Skipping keeps the frame that was composed before.
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // The restart is delegated to a new OnSaleForYouPreview instance, cast to Function2.
            lastOrNull.updateScope((Function2) new OnSaleForYouPreview());
        }
    }

}
