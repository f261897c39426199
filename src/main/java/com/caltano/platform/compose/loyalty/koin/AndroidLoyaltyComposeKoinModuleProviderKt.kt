/*
 * Koin qualifiers for the loyalty, coupons, rewards and challenges navigation event handlers; Koin
 * compares their string values, so the four must stay distinct, and @JvmField lets Java read them
 * as static fields.
 */
@file:JvmName("AndroidLoyaltyComposeKoinModuleProviderKt")

package com.caltano.platform.compose.loyalty.koin

import org.koin.core.qualifier.StringQualifier

@JvmField
val loyaltyNavigationEventHandlerQualifier: StringQualifier = StringQualifier("LoyaltyNavigationEventHandler")

@JvmField
val couponsNavigationEventHandlerQualifier: StringQualifier = StringQualifier("CouponsNavigationEventHandlerQualifier")

@JvmField
val rewardsNavigationEventHandlerQualifier: StringQualifier = StringQualifier("RewardsNavigationEventHandlerQualifier")

@JvmField
val challengesNavigationEventHandlerQualifier: StringQualifier = StringQualifier("ChallengesNavigationEventHandlerQualifier")
