/*
 * Builds sample view states for horizontal list previews in a static initializer. Challenge,
 * coupon, product and reward cards are built as local values inside the initializer. Only a
 * featured card and a tile are stored, in public static fields, and these are fixed once the class
 * loads. Most samples use empty strings for ids and placeholder text such as "Brand", so they
 * carry no distinct identities.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist;

import com.caltano.platform.ui.componentCore.ImageHorizontalAlignment;
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation;
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle;
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness;
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration;
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTileSize;
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.caltano.platform.resources.images.SemanticIcon;

import app.lambdas2.ArgCheckingLambda;
import app.lambdas2.KoinModuleLambda;
import app.lambdas2.StringCheckLambda;

public abstract class SwiftlyHorizontalListPreviewKt {
    /**
     * Sample featured card: placeholder title and description, a remote image aligned left, an
     * ArrowOut icon, and a click handler that ignores its argument.
     */
    public static final SwiftlyFeaturedCardViewState featuredCardPreview;
    /**
     * Sample extra-small tile with id "tile", label "Tile", a remote image and both boolean flags
     * false.
     */
    public static final SwiftlyTileViewState tilePreview;

    static {
        // Active challenge sample. Its progress bar reads "10" against "/$30", and 10 / 30 is
        // about 0.33, the fraction passed, so bar and label agree. It adds a thin solid horizontal
        // divider and a "Featured" flag in CouponFeatured style with the IxmeTor radius.
        SwiftlyChallengeCardViewState.Content.Active challengeCardPreview = new SwiftlyChallengeCardViewState.Content.Active("", "", "Brand", "Challenge Title Short", "Ends 10/24", (Function1) new StringCheckLambda(0), new SwiftlyProgressBarViewState("", "10", "/$30", 0.33f, SwiftlyProgressBarSizeType.Thin, SwiftlyProgressBarTextPosition.TopTrailing), "Active", new SwiftlyDividerViewState("", SwiftlyDividerOrientation.Horizontal, SwiftlyDividerThickness.Thin, SwiftlyDividerStrokeStyle.Solid), new SwiftlyFlagViewState("", "Featured", null, SwiftlyFlagStyle.CouponFeatured, SwiftlyFlagRadiusConfiguration.IxmeTor), null);

        // Available coupon sample in TICKET style with a remote image, brand, value and
        // description text and a "Clip" action. Both of its handlers are StringCheckLambda
        // instances built with 0.
        SwiftlyVCouponCardViewState.Content.Available couponCardPreview = new SwiftlyVCouponCardViewState.Content.Available("", SwiftlyVCouponCardStyle.TICKET, null, new SwiftlyImageSource.Remote("", SwiftlyImageSource.ImageType.ImageEngine, 1.0f), "Brand", "value", "description", "10/02", "Clip", (Function1) new StringCheckLambda(0), (Function1) new StringCheckLambda(0), null);
        // The product sample shows a regular price of "$2.50" under a Sale flag. It uses the
        // ProductCard flag radius, while the challenge card uses IxmeTor.
        SwiftlyVProductCardViewState.Loaded productCardPreview = new SwiftlyVProductCardViewState.Loaded("1", new SwiftlyImageSource.Remote("", SwiftlyImageSource.ImageType.ImageEngine, 1.0f), new SwiftlyFlagViewState("", "Sale", null, SwiftlyFlagStyle.ProductSale, SwiftlyFlagRadiusConfiguration.ProductCard), null, null, new SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice("$2.50"), "Brand - Name", true, true, null, (Function1) new ArgCheckingLambda(0));
        // Available reward sample offering "Buy 1 Get 1 Free" with a long description and a "Use
        // 3,000 Points" action. Its action handler is a KoinModuleLambda built with 0.
        SwiftlyRewardCardViewState.Content.Available rewardCardPreview = new SwiftlyRewardCardViewState.Content.Available("", "", new SwiftlyImageSource.Remote("https://picsum.photos/90", SwiftlyImageSource.ImageType.ImageEngine, 1.0f), "https://picsum.photos/90", "Brand", "Buy 1 Get 1 Free", (Function1) new StringCheckLambda(0), "This is the product description it goes here, it's long", null, "Use 3,000 Points", (Function1) new KoinModuleLambda(0));
        // The click handler here is an inline lambda that only returns Unit, so tapping the sample
        // does nothing.
        featuredCardPreview = new SwiftlyFeaturedCardViewState("", "title", "description", new SwiftlyImageSource.Remote("https://picsum.photos/90", SwiftlyImageSource.ImageType.ImageEngine, 1.0f), ImageHorizontalAlignment.Left, SemanticIcon.ArrowOut, (Function1) id -> Unit.INSTANCE, false);
        // Both trailing flags are false and the size is ExtraSmall, the smallest SwiftlyTileSize
        // used in these samples.
        tilePreview = new SwiftlyTileViewState("tile", "Tile", new SwiftlyImageSource.Remote("https://picsum.photos/90", SwiftlyImageSource.ImageType.ImageEngine, 1.0f), SwiftlyTileSize.ExtraSmall, false, false);
    }
}
