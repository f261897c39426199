/*
 * Declares four Koin string qualifiers, one each for the loyalty, coupons, rewards and challenges
 * navigation event handler bindings.
 */
package com.caltano.platform.compose.loyalty.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidLoyaltyComposeKoinModuleProviderKt {

    public static final StringQualifier loyaltyNavigationEventHandlerQualifier = new StringQualifier("LoyaltyNavigationEventHandler");

    /**
     * This string and the next two end in the word Qualifier, unlike the loyalty one, so lookups
     * should use these constants rather than retyped names.
     */
    public static final StringQualifier couponsNavigationEventHandlerQualifier = new StringQualifier("CouponsNavigationEventHandlerQualifier");

    public static final StringQualifier rewardsNavigationEventHandlerQualifier = new StringQualifier("RewardsNavigationEventHandlerQualifier");

    public static final StringQualifier challengesNavigationEventHandlerQualifier = new StringQualifier("ChallengesNavigationEventHandlerQualifier");
}
