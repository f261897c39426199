package com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist;

import com.caltano.platform.ui.componentCore.ImageHorizontalAlignment;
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

import app.lambdas2.ArgCheckingLambda;
import app.lambdas2.HorizontalListPreviewLambda1;
import app.lambdas2.HorizontalListPreviewLambda2;
import app.lambdas2.HorizontalListPreviewLambda3;
import app.lambdas2.KoinModuleLambda;
import app.lambdas2.StringCheckLambda;

/**
 * Sample view states for list previews. All values are fixed literals built once at class load, so
 * every preview that reads these fields sees the same instance and the same text.
 */
public abstract class SwiftlyHorizontalListPreviewKt {
    public static final SwiftlyFeaturedCardViewState featuredCardPreview;
    public static final SwiftlyTileViewState tilePreview;

    static {
        // The progress value 0.33 matches the labels "10" and "/$30", since 10 / 30 ≈ 0.33. Change
        // the amount, the target and the fraction together, or the bar and the text will disagree.
        SwiftlyChallengeCardViewState.Content.Active challengeCardPreview = new SwiftlyChallengeCardViewState.Content.Active("", "", "Brand", "Challenge Title Short", "Ends 10/24", new HorizontalListPreviewLambda1(0), new SwiftlyProgressBarViewState(null, "10", "/$30", 0.33f, SwiftlyProgressBarSizeType.Thin, SwiftlyProgressBarTextPosition.TopTrailing, 1, null), "Active", new SwiftlyDividerViewState(null, null, SwiftlyDividerThickness.Thin, null, 11, null), new SwiftlyFlagViewState(null, "Featured", null, SwiftlyFlagStyle.CouponFeatured, SwiftlyFlagRadiusConfiguration.IxmeTor, 5, null), null, 1024, null);

        // The coupon sample uses the TICKET style with placeholder brand, value and description
        // text.
        SwiftlyVCouponCardViewState.Content.Available couponCardPreview = new SwiftlyVCouponCardViewState.Content.Available("", SwiftlyVCouponCardStyle.TICKET, null, new SwiftlyImageSource.Remote("", null, 0.0f, 6, null), "Brand", "value", "description", "10/02", "Clip", new HorizontalListPreviewLambda2(0), new HorizontalListPreviewLambda3(0), null, 2048, null);
        // The product sample shows a regular price of "$2.50" under a Sale flag. It uses the
        // ProductCard flag radius, while the challenge card uses IxmeTor.
        SwiftlyVProductCardViewState.Loaded productCardPreview = new SwiftlyVProductCardViewState.Loaded("1", new SwiftlyImageSource.Remote("", null, 0.0f, 6, null), new SwiftlyFlagViewState(null, "Sale", null, SwiftlyFlagStyle.ProductSale, SwiftlyFlagRadiusConfiguration.ProductCard, 5, null), null, null, new SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice("$2.50"), "Brand - Name", true, true, null, new ArgCheckingLambda(0), 512, null);
        SwiftlyRewardCardViewState.Content.Available rewardCardPreview = new SwiftlyRewardCardViewState.Content.Available(null, "", new SwiftlyImageSource.Remote("https://picsum.photos/90", null, 0.0f, 6, null), "https://picsum.photos/90", "Brand", "Buy 1 Get 1 Free", new StringCheckLambda(0), "This is the product description it goes here, it's long", null, "Use 3,000 Points", new KoinModuleLambda(0), 257, null);
        featuredCardPreview = new SwiftlyFeaturedCardViewState(null, "title", "description", new SwiftlyImageSource.Remote("https://picsum.photos/90", null, 0.0f, 6, null), ImageHorizontalAlignment.Left, null, null, false, 225, null);
        // The tile sample uses the ExtraSmall size with both boolean options off.
        tilePreview = new SwiftlyTileViewState("tile", "Tile", new SwiftlyImageSource.Remote("https://picsum.photos/90", null, 0.0f, 6, null), SwiftlyTileSize.ExtraSmall, false, false);
    }
}
