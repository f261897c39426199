/*
 * Accumulates optional wallet settings in public mutable fields and produces a WalletConfig from
 * them. Callers set whichever fields they need and then call build(). Each field still null is
 * replaced by the matching value of a default-constructed WalletConfig, so only explicitly set
 * values override defaults. Boolean and Integer fields are unboxed, while object fields such as
 * cardConfig, the date format and the bottom navigation list are passed by reference.
 */
package com.caltano.platform.framework.config;

import com.caltano.platform.util.date.DateFormat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class WalletConfigBuilder {
    /**
     * Null means the default WalletConfig's flag is used; true or false overrides it.
     */
    public Boolean ffWalletV2Enabled;

    public CardConfig cardConfig;

    public AnonymousStateConfig anonymousStateConfig;

    public WalletChallengesListOrientation challengesListOrientation;

    public Integer explainerNarrativeCount;

    public Boolean showClippedCouponsCarousel;

    /**
     * Raw List; build() keeps a non-null empty list rather than replacing it with the default
     * entries.
     */
    public List enabledBottomNavigationEntries;

    public DateFormat expiryDateFormat;

    public LoyaltyIdSymbology loyaltyIdSymbology;

    public Boolean showScanOverlayCTA;

    public BottomSegmentStaticImage bottomSegmentStaticImage;

    /**
     * Any non-null string, whatever its content, overrides the default prefix.
     */
    public String barcodePrefix;

    public Boolean usesBarcodeAlternateID;

    public Boolean sanitizeBarcodeStringForDigits;

    public Boolean noLoyaltyIdFeatureEnabled;

    /**
     * build() unboxes this with intValue(); null means the default's time is used, not zero.
     */
    public Integer noLoyaltyIdFeatureTimeInSeconds;

    /**
     * Set to 2 and the built config gets 2; left null, it gets the default's count.
     */
    public Integer noLoyaltyIdFeatureCount;

    public String noLoyaltyIdFeatureContactNumber;

    public Boolean walletFederatedContentEnabled;

    public Boolean loyaltyIdBarcodeIsPhoneNumber;

    public WalletConfigBuilder() {
    }

    /**
     * Builds a new WalletConfig on each call from the current field values, so later field changes
     * affect only later calls.
     */
    @NotNull
    public final WalletConfig build() {
        // Each local receives its field once, so the null test and the value passed come from the
        // same read; without them each ternary would read the field twice.
        Boolean ffWalletV2Enabled;
        CardConfig cardConfig;
        AnonymousStateConfig anonymousStateConfig;
        WalletChallengesListOrientation walletChallengesListOrientation;
        Integer explainerNarrativeCount;
        Boolean showClippedCouponsCarousel;
        List list;
        DateFormat dateFormat;
        LoyaltyIdSymbology loyaltyIdSymbology;
        Boolean showScanOverlayCTA;
        BottomSegmentStaticImage bottomSegmentStaticImage;
        String barcodePrefix;
        Boolean usesBarcodeAlternateID;
        Boolean sanitizeBarcodeStringForDigits;
        Boolean noLoyaltyIdFeatureEnabled;
        Integer noLoyaltyIdFeatureTimeInSeconds;
        Integer noLoyaltyIdFeatureCount;
        String noLoyaltyIdFeatureContactNumber;
        Boolean walletFederatedContentEnabled;
        Boolean loyaltyIdBarcodeIsPhoneNumber;
        // Argument order matches the field declaration order and must match the WalletConfig
        // constructor's parameters. A new default WalletConfig is created for each unset field:
        // with ffWalletV2Enabled set to true and the other 19 fields null, 19 default instances
        // are built.
        WalletConfig walletConfig = new WalletConfig(
                (ffWalletV2Enabled = this.ffWalletV2Enabled) != null ? ffWalletV2Enabled.booleanValue() : new WalletConfig().getFfWalletV2Enabled(),
                (cardConfig = this.cardConfig) != null ? cardConfig : new WalletConfig().getCardConfig(),
                (anonymousStateConfig = this.anonymousStateConfig) != null ? anonymousStateConfig : new WalletConfig().getAnonymousStateConfig(),
                (walletChallengesListOrientation = this.challengesListOrientation) != null ? walletChallengesListOrientation :
                        new WalletConfig().getChallengesListOrientation(),
                (explainerNarrativeCount = this.explainerNarrativeCount) != null ? explainerNarrativeCount.intValue() : new WalletConfig().getExplainerNarrativeCount(),
                (showClippedCouponsCarousel = this.showClippedCouponsCarousel) != null ? showClippedCouponsCarousel.booleanValue() : new WalletConfig().getShowClippedCouponsCarousel(),
                (list = this.enabledBottomNavigationEntries) != null ? list : new WalletConfig().getEnabledBottomNavigationEntries(),
                (dateFormat = this.expiryDateFormat) != null ? dateFormat : new WalletConfig().getExpiryDateFormat(),
                (loyaltyIdSymbology = this.loyaltyIdSymbology) != null ? loyaltyIdSymbology : new WalletConfig().getLoyaltyIdSymbology(),
                (showScanOverlayCTA = this.showScanOverlayCTA) != null ? showScanOverlayCTA.booleanValue() : new WalletConfig().getShowScanOverlayCTA(),
                (bottomSegmentStaticImage = this.bottomSegmentStaticImage) != null ? bottomSegmentStaticImage : new WalletConfig().getBottomSegmentStaticImage(),
                (barcodePrefix = this.barcodePrefix) != null ? barcodePrefix : new WalletConfig().getBarcodePrefix(),
                (usesBarcodeAlternateID = this.usesBarcodeAlternateID) != null ? usesBarcodeAlternateID.booleanValue() : new WalletConfig().getUsesBarcodeAlternateID(),
                (sanitizeBarcodeStringForDigits = this.sanitizeBarcodeStringForDigits) != null ? sanitizeBarcodeStringForDigits.booleanValue() : new WalletConfig().getSanitizeBarcodeStringForDigits(),
                (noLoyaltyIdFeatureEnabled = this.noLoyaltyIdFeatureEnabled) != null ? noLoyaltyIdFeatureEnabled.booleanValue() : new WalletConfig().getNoLoyaltyIdFeatureEnabled(),
                (noLoyaltyIdFeatureTimeInSeconds = this.noLoyaltyIdFeatureTimeInSeconds) != null ? noLoyaltyIdFeatureTimeInSeconds.intValue() : new WalletConfig().getNoLoyaltyIdFeatureTimeInSeconds(),
                (noLoyaltyIdFeatureCount = this.noLoyaltyIdFeatureCount) != null ? noLoyaltyIdFeatureCount.intValue() : new WalletConfig().getNoLoyaltyIdFeatureCount(),
                (noLoyaltyIdFeatureContactNumber = this.noLoyaltyIdFeatureContactNumber) != null ? noLoyaltyIdFeatureContactNumber : new WalletConfig().getNoLoyaltyIdFeatureContactNumber(),
                (walletFederatedContentEnabled = this.walletFederatedContentEnabled) != null ? walletFederatedContentEnabled.booleanValue() : new WalletConfig().getWalletFederatedContentEnabled(),
                (loyaltyIdBarcodeIsPhoneNumber = this.loyaltyIdBarcodeIsPhoneNumber) != null ? loyaltyIdBarcodeIsPhoneNumber.booleanValue() : new WalletConfig().getLoyaltyIdBarcodeIsPhoneNumber()
        );
        return walletConfig;
    }
}
