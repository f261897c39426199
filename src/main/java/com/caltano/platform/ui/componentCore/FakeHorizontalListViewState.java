/*
 * Builds sample horizontal-list view states for challenges, coupons, featured, products, rewards
 * and tiles, plus one empty state. For each sample, a fresh Kotlin list builder is filled with
 * card samples and finished with CollectionsKt.build. The finished list goes to a list-state
 * constructor along with a title, a boolean, the shared viewAll headline and either the single ad
 * placement or null. All the work runs once, in the static initializer, which also initializes
 * each Fake card, headline, button and ad class it reads. Four of the results are published as
 * public static final fields.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.ui.componentCore.loyalty.FakeChallengeCardViewState;
import com.caltano.platform.ui.componentCore.loyalty.FakeRewardCardViewState;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Abstract and without instance members, so it is only a holder for static samples and is never
 * constructed directly.
 */
public abstract class FakeHorizontalListViewState {
    /**
     * All four fields hold samples built with a null ad placement, and each is assigned exactly
     * once in the static block. Reading any one of them first runs the whole block and builds
     * every list in it.
     */
    public static final SwiftlyHorizontalListViewState.Challenges challengesNoAd;
    public static final SwiftlyHorizontalListViewState.Coupons couponsNoAd;
    public static final SwiftlyHorizontalListViewState.Rewards rewardsNoAd;
    public static final SwiftlyHorizontalListViewState.Rewards rewardsNoAdSemanticImage;

    static {
        // Every list here follows one pattern: a loop adds the same sample object five times, then
        // the builder goes through CollectionsKt.build before reaching a constructor. Changing the 5
        // changes how many cards each sample shows.
        List challengeCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            challengeCards.add(FakeChallengeCardViewState.activeContentSample);
        }
        // The card-list constructors take a title, then a boolean that is true only in the samples
        // titled Skeleton, then the headline, the ad placement and the finished list. Coupons,
        // Featured, Products, Rewards and Tiles take the same order.
        SwiftlyHorizontalListViewState.Challenges challenges = new SwiftlyHorizontalListViewState.Challenges("Challenges", false, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(challengeCards));
        // A new builder is needed even though the cards match the list above, because build turns
        // its builder into a read-only list that cannot be refilled.
        List challengeNoAdCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            challengeNoAdCards.add(FakeChallengeCardViewState.activeContentSample);
        }
        // A null fourth argument is what sets the No Ad samples apart. Every sample with No Ad in
        // its title passes null here, and every other card list passes singleAdPlacement.
        challengesNoAd = new SwiftlyHorizontalListViewState.Challenges("Challenges No Ad", false, FakeHeadlineViewState.viewAll, null, CollectionsKt.build(challengeNoAdCards));
        List challengeSkeletonCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            challengeSkeletonCards.add(FakeChallengeCardViewState.skeletonSample);
        }
        // Skeleton variants swap in the card class's skeleton sample and set the second argument
        // to true, while keeping the ad placement.
        SwiftlyHorizontalListViewState.Challenges challenges3 = new SwiftlyHorizontalListViewState.Challenges("Challenges Skeleton", true, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(challengeSkeletonCards));
        List couponCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            couponCards.add(FakeVCouponCardViewState.regularViewState);
        }
        SwiftlyHorizontalListViewState.Coupons coupons = new SwiftlyHorizontalListViewState.Coupons("Coupons", false, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(couponCards));
        List couponNoAdCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            couponNoAdCards.add(FakeVCouponCardViewState.regularViewState);
        }
        couponsNoAd = new SwiftlyHorizontalListViewState.Coupons("Coupons No Ad", false, FakeHeadlineViewState.viewAll, null, CollectionsKt.build(couponNoAdCards));
        List couponSemanticCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            couponSemanticCards.add(FakeVCouponCardViewState.availableSemantic);
        }
        // Has the same title and null ad placement as couponsNoAd and differs from it only in
        // using the availableSemantic coupon card.
        SwiftlyHorizontalListViewState.Coupons coupons2 = new SwiftlyHorizontalListViewState.Coupons("Coupons No Ad", false, FakeHeadlineViewState.viewAll, null, CollectionsKt.build(couponSemanticCards));
        List couponSkeletonCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            couponSkeletonCards.add(FakeVCouponCardViewState.skeleton);
        }
        SwiftlyHorizontalListViewState.Coupons coupons3 = new SwiftlyHorizontalListViewState.Coupons("Coupons Skeleton", true, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(couponSkeletonCards));
        // Empty takes its arguments in a different order and has no card list: title, headline, ad
        // placement, the shared button sample, then a trailing boolean.
        new SwiftlyHorizontalListViewState.Empty("Empty", FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, FakeButtonViewState.button, false);
        String str2 = "Featured";
        List featuredCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            featuredCards.add(FakeFeaturedCardViewState.imageOnTheLeft);
        }
        // The title comes from str2, which holds Featured. The ad placement is kept, like every
        // card list here that is not titled No Ad.
        new SwiftlyHorizontalListViewState.Featured(str2, false, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(featuredCards));
        List featuredSkeletonCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            featuredSkeletonCards.add(FakeFeaturedCardViewState.skeleton);
        }
        SwiftlyHorizontalListViewState.Featured featured = new SwiftlyHorizontalListViewState.Featured("Featured Skeleton", true, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(featuredSkeletonCards));
        List productCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            productCards.add(FakeVProductCardViewState.regPriceViewState);
        }
        SwiftlyHorizontalListViewState.Products products = new SwiftlyHorizontalListViewState.Products("Products", false, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(productCards));
        List productSkeletonCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            productSkeletonCards.add(FakeVProductCardViewState.skeleton);
        }
        SwiftlyHorizontalListViewState.Products products2 = new SwiftlyHorizontalListViewState.Products("Products Skeleton", true, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(productSkeletonCards));
        List rewardCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            // Reward cards come from getters on FakeRewardCardViewState.INSTANCE rather than
            // static fields, so the getter is called on each of the five passes.
            rewardCards.add(FakeRewardCardViewState.INSTANCE.getAVAILABLE_CARD());
        }
        SwiftlyHorizontalListViewState.Rewards rewards = new SwiftlyHorizontalListViewState.Rewards("Rewards", false, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(rewardCards));
        String str3 = "Rewards No Ad";
        List rewardNoAdCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            rewardNoAdCards.add(FakeRewardCardViewState.INSTANCE.getAVAILABLE_CARD());
        }
        // Matches the Rewards sample above except for the null ad placement; its title comes from
        // str3, set just before the builder.
        rewardsNoAd = new SwiftlyHorizontalListViewState.Rewards(str3, false, FakeHeadlineViewState.viewAll, null, CollectionsKt.build(rewardNoAdCards));
        List rewardSemanticCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            rewardSemanticCards.add(FakeRewardCardViewState.INSTANCE.getAVAILABLE_SEMANTIC_CARD());
        }
        // Differs from rewardsNoAd only in its title and in filling the list through
        // getAVAILABLE_SEMANTIC_CARD.
        rewardsNoAdSemanticImage = new SwiftlyHorizontalListViewState.Rewards("Rewards No Ad Semantic Image", false, FakeHeadlineViewState.viewAll, null, CollectionsKt.build(rewardSemanticCards));
        List rewardSkeletonCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            rewardSkeletonCards.add(FakeRewardCardViewState.INSTANCE.getSKELETON_CARD());
        }
        // Uses the skeleton reward card with the boolean set to true, like the other Skeleton
        // samples.
        SwiftlyHorizontalListViewState.Rewards rewards3 = new SwiftlyHorizontalListViewState.Rewards("Rewards Skeleton", true, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(rewardSkeletonCards));
        List tileCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            tileCards.add(FakeTileViewState.imageArrow);
        }
        // Tiles repeat the imageArrow tile sample, and the Tiles Skeleton sample below it repeats
        // the skeleton tile.
        SwiftlyHorizontalListViewState.Tiles tiles = new SwiftlyHorizontalListViewState.Tiles("Tiles", false, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(tileCards));
        List tileSkeletonCards = CollectionsKt.createListBuilder();
        for (int index = 0; index < 5; index++) {
            tileSkeletonCards.add(FakeTileViewState.skeleton);
        }
        new SwiftlyHorizontalListViewState.Tiles("Tiles Skeleton", true, FakeHeadlineViewState.viewAll, FakeAdPlacementViewState.singleAdPlacement, CollectionsKt.build(tileSkeletonCards));
    }
}
