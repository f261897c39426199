/*
 * Builds the view states for the wallet screen's loyalty card, coupon and rebate cards, offer
 * details, clip button and challenge lists. The inputs are the WalletModelState receiver, domain
 * coupons, rebates and challenges, and configuration. Each builder picks a view-state subtype with
 * a `when` over a domain state, a UI state or a config option, and resolves every label through
 * the string provider. Callbacks are passed through unchanged for the UI to invoke. Coupons and
 * rebates are first turned into StatefulClippableOffer, which the detail builders read. Challenge
 * lists lay the model state's activation, error and status maps over each challenge before a card
 * is chosen.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.loyalty.models.challenges.ChallengeFlag
import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.domain.loyalty.models.coupons.CouponTag
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.domain.loyalty.models.rebates.RebateTag
import com.caltano.platform.framework.config.CardConfig
import com.caltano.platform.framework.config.CouponCardTicketStyle
import com.caltano.platform.framework.config.CouponsConfiguration
import com.caltano.platform.framework.config.LoyaltyIdSymbology
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.componentCore.loyalty.Background
import com.caltano.platform.ui.componentCore.loyalty.BarcodeSymbology
import com.caltano.platform.ui.componentCore.loyalty.BottomSection
import com.caltano.platform.ui.componentCore.loyalty.MiddleSection
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardViewState
import com.caltano.platform.ui.componentCore.loyalty.TopSection
import com.caltano.platform.ui.loyalty.challenges.list.toPercentage
import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer
import com.caltano.platform.ui.loyalty.coupons.model.UICouponState
import com.caltano.platform.ui.loyalty.wallet.utils.BarcodeUtils
import com.caltano.platform.util.SwiftlyNumberFormatter
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.date.toISO8601LocalDate
import com.caltano.platform.util.phone.PhoneNumberFormatter

// region ExpiryDate

private fun Coupon.getExpiryDate(stringProvider: SwiftlyStringProvider): String {
  // The display override, when present, replaces the whole text, prefix included. Only when it is
  // null is the expiry prefix string formatted with the raw expirationDate, so that date reaches
  // the card as stored on the coupon.
  return this.expirationDateDisplayOverride ?: stringProvider.formatted(
    Strings.coupon_core_expiry_prefix,
    this.expirationDate,
  )
}

/**
 * The caller picks the prefix resource, which is how the details screen tells active offers from
 * expired ones. Only the Coupon subtype carries a display override. Rebate and Cpg offers always
 * get the formatted prefix and date.
 */
private fun StatefulClippableOffer.getExpiryDate(
  stringProvider: SwiftlyStringProvider,
  stringResource: Strings,
): String {
  // The `is` check smart-casts the receiver, which makes the Coupon-only
  // expirationDateDisplayOverride readable in this branch.
  return if (this is StatefulClippableOffer.Coupon) {
    this.expirationDateDisplayOverride ?: stringProvider.formatted(
      stringResource,
      this.expirationDate,
    )
  } else {
    stringProvider.formatted(stringResource, this.expirationDate)
  }
}

// endregion

fun WalletModelState.challengesHorizontalListViewState(
  stringProvider: SwiftlyStringProvider,
  dateTimeFormatter: MultiplatformDateTimeFormatter,
  tapAction: (String) -> Unit,
  buttonAction: (String) -> Unit,
  prizeButtonAction: (String) -> Unit,
  viewAllAction: () -> Unit,
  onVisibilityChanged: (String, Boolean) -> Unit,
): SwiftlyHorizontalListViewState.Challenges? {
  // While the skeleton flag is set this yields null instead of a list. Null also comes back when
  // challengesCardsList has no card to show, so a null result alone does not tell the two cases
  // apart.
  if (shouldShowSkeleton)
    return null
  // challengesCardsList returns null both when the model has no challenges and when every
  // challenge is filtered out. The `let` therefore only ever wraps a non-empty card list.
  return challengesCardsList(
    this, stringProvider, dateTimeFormatter, tapAction, buttonAction,
    prizeButtonAction, onVisibilityChanged,
  )?.let {
    // isSkeleton can be fixed to false because the skeleton case has already returned above. The
    // "view all" headline calls viewAllAction without arguments.
    SwiftlyHorizontalListViewState.Challenges(
      isSkeleton = false,
      headlineViewState = SwiftlyHeadlineViewState.ViewAll(
        title = stringProvider.string(Strings.wallet_challenges_row_title),
        tapAction = { viewAllAction() },
      ),
      adPlacementViewState = null,
      challengeCardViewStates = it,
    )
  }
}

/**
 * This is the vertical counterpart of challengesHorizontalListViewState. It uses the same guard,
 * the same card list and the same headline, and only lacks the ad placement field. Changes to one
 * of the two builders usually need the same change in the other.
 */
fun WalletModelState.challengesVerticalListViewState(
  stringProvider: SwiftlyStringProvider,
  dateTimeFormatter: MultiplatformDateTimeFormatter,
  tapAction: (String) -> Unit,
  buttonAction: (String) -> Unit,
  prizeButtonAction: (String) -> Unit,
  viewAllAction: () -> Unit,
  onVisibilityChanged: (String, Boolean) -> Unit,
): SwiftlyVerticalListViewState.Challenges? {
  if (shouldShowSkeleton)
    return null
  return challengesCardsList(
    this, stringProvider, dateTimeFormatter, tapAction, buttonAction,
    prizeButtonAction, onVisibilityChanged,
  )?.let {
    SwiftlyVerticalListViewState.Challenges(
      isSkeleton = false,
      headlineViewState = SwiftlyHeadlineViewState.ViewAll(
        title = stringProvider.string(Strings.wallet_challenges_row_title),
        tapAction = { viewAllAction() },
      ),
      challengeCardViewStates = it,
    )
  }
}

// region LoyaltyCard

// UI Model builder only, not to be used elsewhere
private fun Int?.countOrErrorState(
  stringProvider: SwiftlyStringProvider,
) = this?.let { it.toString() }
  ?: stringProvider.string(Strings.loyalty_card_count_error_placeholder)

/**
 * Assembles the loyalty card from a top, a middle and a bottom section plus a background, each
 * picked by walletConfig.cardConfig. Each figure prefers loyaltyInfo and falls back to walletInfo.
 * The fallback also happens when loyaltyInfo exists but that single field is null. For example,
 * loyaltyInfo.pointsBalance = null and walletInfo.points = 1200 give points = 1200.
 */
fun WalletModelState.loyaltyCardViewState(
  stringProvider: SwiftlyStringProvider,
  swiftlyNumberFormatter: SwiftlyNumberFormatter,
  swiftlyPhoneNumberFormatter: PhoneNumberFormatter,
  usePhoneNumberFormat: Boolean,
  onClippedCouponsClicked: () -> Unit,
  onAddedRewardsClicked: () -> Unit,
  onRedeemedRewardsClicked: () -> Unit,
  onBarcodeExpandClicked: () -> Unit,
) = run {
  // The points label is fetched once and reused as a format argument in both the expiring-points
  // text and the next-level text.
  val pointsText = stringProvider.string(Strings.loyalty_card_points_label)
  // These local copies let the null-safe chains below read each receiver property once.
  val walletInfo = walletInfo
  val loyaltyAppInfo = loyaltyInfo
  // Counts clipped coupons and clipped rebates together, and a missing rebate count adds 0. For
  // example, 3 coupons and a null rebate count give 3. When walletInfo itself is null the result
  // is null, which later shows the error placeholder.
  val clippedCoupons = walletInfo?.let {
    it.clippedCouponsCount + (it.clippedRebatesCount ?: 0)
  }
  val reward = loyaltyAppInfo?.addedRewardsCount
    ?: walletInfo?.addedRewardsCount
  val points = loyaltyAppInfo?.pointsBalance ?: walletInfo?.points
  val pointsProgress = loyaltyAppInfo?.pointsProgress
    ?: walletInfo?.pointsProgress
  val expiringPoints = loyaltyAppInfo?.expiringPoints ?: walletInfo?.expiringPoints
  val pointsNeededNextLevel = loyaltyAppInfo?.pointsNeededForNextLevel
    ?: walletInfo?.pointsNeededForNextLevel
  // The top section decides which counters appear. Every count that is shown goes through
  // countOrErrorState, so a null count becomes the placeholder string rather than "null" or "0".
  val topSection = when (walletConfig.cardConfig.topConfig) {
    CardConfig.Top.AllElements -> TopSection.AllElements(
      username = profileUsername,
      welcomeText = profileUsername.toUserWelcomeText(stringProvider),
      clippedCouponsCount = clippedCoupons.countOrErrorState(stringProvider),
      clippedCouponsCountText = stringProvider.string(Strings.loyalty_card_clipped_coupons_caption),
      addedRewardsCount = reward.countOrErrorState(stringProvider),
      addedRewardsCountText = stringProvider.string(Strings.loyalty_card_added_rewards_caption),
    )

    CardConfig.Top.NoCoupons -> TopSection.NoCoupons(
      username = profileUsername,
      welcomeText = profileUsername.toUserWelcomeText(stringProvider),
      addedRewardsCount = reward.countOrErrorState(stringProvider),
      addedRewardsCountText = stringProvider.string(Strings.loyalty_card_added_rewards_caption),
    )

    CardConfig.Top.NoRewards -> TopSection.NoRewards(
      username = profileUsername,
      welcomeText = profileUsername.toUserWelcomeText(stringProvider),
      clippedCouponsCount = clippedCoupons.countOrErrorState(
        stringProvider,
      ),
      clippedCouponsCountText = stringProvider.string(
        Strings.loyalty_card_clipped_coupons_caption,
      ),
    )

    CardConfig.Top.NoRewardsAndNoCoupons -> TopSection.NoRewardsAndNoCoupons(
      username = profileUsername,
      welcomeText = profileUsername.toUserWelcomeText(stringProvider),
    )
  }

  // All middle variants format points through toFormattedPoints. A missing points value becomes ""
  // there and ends up as the empty-points string. A missing progress defaults to 0f and a missing
  // "points needed" value defaults to 0.
  val middleSection = when (walletConfig.cardConfig.middleConfig) {
    CardConfig.Middle.AllElements -> MiddleSection.AllElements(
      rewardPoints = (points?.toString() ?: "").toFormattedPoints(
        swiftlyNumberFormatter,
        stringProvider,
      ),
      pointsLabel = stringProvider.string(Strings.loyalty_card_points_label),
      progress = pointsProgress ?: 0f,
      expiringRewardPointsText = stringProvider.formatted(
        Strings.loyalty_card_expiring_points,
        (expiringPoints?.toString() ?: ""),
        pointsText,
      ),
      expiringRewardPointsExpiryDate = walletInfo?.rewardPointsExpiryDate ?: "",
      pointsToNextReward = stringProvider.formatted(
        Strings.loyalty_card_points_for_next_level,
        pointsNeededNextLevel ?: 0,
        pointsText,
      ),
    )

    // This variant drops the progress bar and the next-level line but keeps the expiring-points
    // text. Missing expiring points become "", and a missing expiry date also becomes "".
    CardConfig.Middle.NoProgressBar -> MiddleSection.NoProgressBar(
      rewardPoints = (points?.toString() ?: "").toFormattedPoints(swiftlyNumberFormatter, stringProvider),
      pointsLabel = stringProvider.string(Strings.loyalty_card_points_label),
      expiringRewardPointsText = stringProvider.formatted(
        Strings.loyalty_card_expiring_points,
        (expiringPoints?.toString() ?: ""), pointsText,
      ),
      expiringRewardPointsExpiryDate = walletInfo?.rewardPointsExpiryDate ?: "",
    )

    // This variant keeps the progress bar and the next-level text and leaves out the
    // expiring-points lines.
    CardConfig.Middle.NoExpiry -> MiddleSection.NoExpiry(
      rewardPoints = (points?.toString() ?: "").toFormattedPoints(swiftlyNumberFormatter, stringProvider),
      pointsLabel = stringProvider.string(Strings.loyalty_card_points_label),
      progress = pointsProgress ?: 0f,
      pointsToNextReward = stringProvider.formatted(
        Strings.loyalty_card_points_for_next_level,
        pointsNeededNextLevel ?: 0,
        pointsText,
      ),
    )

    CardConfig.Middle.None -> MiddleSection.None
  }

  // The `when` binds the config to bottomConfig so the Banner and DynamicBanner branches can
  // smart-cast it and read pointsThreshold.
  val bottomSection = when (val bottomConfig = walletConfig.cardConfig.bottomConfig) {
    // The ID section shows the unprefixed barcode string. With phone formatting on, the string
    // goes to the phone formatter as is, and the no-loyalty-ID text replaces an empty ID only on
    // the unformatted path.
    CardConfig.Bottom.Id -> BottomSection.ID(
      loyaltyId = if (usePhoneNumberFormat)
        swiftlyPhoneNumberFormatter.formatPhoneNumber(sanitizedBarcodeString)
      else
        sanitizedBarcodeString.ifEmpty { stringProvider.string(Strings.loyalty_card_no_loyalty_id) },
    )

    // For both UPC-A spellings the prefixed string is sanitized and then checked for UPC-A
    // compatibility. If the check yields null, the card shows the no-barcode text in place of an
    // ID. Every other symbology uses the prefixed string directly and falls back to the same text
    // only when that string is empty.
    CardConfig.Bottom.Barcode -> BottomSection.Barcode(
      loyaltyId = when (walletConfig.loyaltyIdSymbology) {
        LoyaltyIdSymbology.Upca -> BarcodeUtils.upcACompatibleString(
          BarcodeUtils.sanitizedUPCAString(sanitizedBarcodeStringWithPrefix)
        ) ?: stringProvider.string(Strings.loyalty_card_no_barcode)

        LoyaltyIdSymbology.UPCA -> BarcodeUtils.upcACompatibleString(
          BarcodeUtils.sanitizedUPCAString(sanitizedBarcodeStringWithPrefix)
        ) ?: stringProvider.string(Strings.loyalty_card_no_barcode)

        else -> sanitizedBarcodeStringWithPrefix.ifEmpty {
          stringProvider.string(Strings.loyalty_card_no_barcode)
        }
      },
      barcodeSymbology = when (walletConfig.loyaltyIdSymbology) {
        // This maps the configuration symbology onto the renderer's enum. Several formats have two
        // config spellings, and each pair maps to the same renderer value. The `when` is
        // exhaustive, so a new config constant needs a branch here.
        LoyaltyIdSymbology.Upca -> BarcodeSymbology.UPC_A
        LoyaltyIdSymbology.UPCA -> BarcodeSymbology.UPC_A
        LoyaltyIdSymbology.Code39 -> BarcodeSymbology.CODE_39
        LoyaltyIdSymbology.Code128 -> BarcodeSymbology.CODE_128
        LoyaltyIdSymbology.CODE_128 -> BarcodeSymbology.CODE_128
        LoyaltyIdSymbology.Pdf417 -> BarcodeSymbology.PDF_417
        LoyaltyIdSymbology.PDF_417 -> BarcodeSymbology.PDF_417
      },
      enabled = when (walletConfig.loyaltyIdSymbology) {
        // The `enabled` flag repeats the checks that chose loyaltyId. It is true only when a real
        // barcode value was produced, and false whenever the placeholder text is shown.
        LoyaltyIdSymbology.Upca ->
          BarcodeUtils.upcACompatibleString(
            BarcodeUtils.sanitizedUPCAString(sanitizedBarcodeStringWithPrefix)
          ) != null

        LoyaltyIdSymbology.UPCA ->
          BarcodeUtils.upcACompatibleString(
            BarcodeUtils.sanitizedUPCAString(sanitizedBarcodeStringWithPrefix)
          ) != null

        else -> sanitizedBarcodeStringWithPrefix.isNotEmpty()
      },
      action = onBarcodeExpandClicked,
    )

    is CardConfig.Bottom.Banner ->
      BottomSection.Banner(
        loyaltyId = sanitizedBarcodeStringWithPrefix,
        bannerImage = if ((points ?: 0) < bottomConfig.pointsThreshold) {
          // A null points value counts as 0, and only points strictly below the threshold pick
          // UpToThreshold. With a threshold of 500, 499 points give UpToThreshold while 500 give
          // OverThreshold.
          BottomSection.Banner.BannerImage.UpToThreshold
        } else {
          BottomSection.Banner.BannerImage.OverThreshold
        },
      )

    is CardConfig.Bottom.DynamicBanner -> {
      // Unlike the Banner branch, the dynamic banner carries the unprefixed barcode string.
      val barcode = sanitizedBarcodeString
      val bannerTitle = walletInfo?.bannerTitle.orEmpty()
      val bannerSubtitle = walletInfo?.bannerSubtitle.orEmpty()
      val threshold = bottomConfig.pointsThreshold
      // Points go through a string and back to Int, with null or unparsable values becoming 0.
      // Integer division then counts how many whole thresholds have been reached; for example,
      // 1250 points and a threshold of 500 give 2. pointsThreshold must be nonzero, since integer
      // division by zero throws.
      val thresholdCount = (points?.toString().orEmpty().toIntOrNull() ?: 0) / threshold
      BottomSection.DynamicBanner(
        loyaltyId = barcode,
        title = bannerTitle.ifEmpty {
          // A non-empty banner title from walletInfo always wins. Only an empty title falls back
          // to the below- or above-threshold text, chosen by whether any whole threshold was
          // reached.
          if (thresholdCount == 0)
            stringProvider.string(Strings.loyalty_card_banner_title_below_threshold)
          else
            stringProvider.string(Strings.loyalty_card_banner_title_above_threshold)
        },
        subtitle = bannerSubtitle.ifEmpty {
          // The above-threshold fallback subtitle is formatted with the threshold count, so 1250
          // points at a threshold of 500 pass 2 into the string.
          if (thresholdCount == 0)
            stringProvider.string(Strings.loyalty_card_banner_subtitle_below_threshold)
          else
            stringProvider.formatted(
              Strings.loyalty_card_banner_subtitle_above_threshold,
              thresholdCount,
            )
        },
      )
    }
  }

  // The background is a direct one-to-one mapping from config; new config constants need a branch
  // here.
  val background = when (walletConfig.cardConfig.backgroundConfig) {
    CardConfig.Background.Image -> Background.PlasticSurfaceImage
    CardConfig.Background.DefaultCard -> Background.DefaultCard
  }

  // onBarcodeExpandClicked goes both to the card and, in the Barcode case, to the bottom section's
  // action.
  SwiftlyLoyaltyCardViewState(
    topSection = topSection,
    middleSection = middleSection,
    bottomSection = bottomSection,
    background = background,
    onClippedCouponsClicked = onClippedCouponsClicked,
    onAddedRewardsClicked = onAddedRewardsClicked,
    onRedeemedRewardsClicked = onRedeemedRewardsClicked,
    onBarcodeExpandClicked = onBarcodeExpandClicked,
  )
}
// endregion

fun String.toFormattedPoints(
  swiftlyNumberFormatter: SwiftlyNumberFormatter,
  swiftlyStringProvider: SwiftlyStringProvider,
): String {
  // Every non-digit character is dropped before parsing, so "1,250" becomes 1250 and is passed to
  // the number formatter. A minus sign is dropped too, so "-5" shows as 5. An empty string, or a
  // digit run too large for Int such as "99999999999", parses to null and yields the empty-points
  // string.
  return this.filter(Char::isDigit)
    .toIntOrNull()?.let { swiftlyNumberFormatter.formatNumber(it) }
    ?: swiftlyStringProvider.string(Strings.loyalty_card_points_empty)
}

// region HCouponCard
fun Coupon.toHCouponCardViewState(
  stringProvider: SwiftlyStringProvider,
  clipping: Boolean,
  failed: Boolean,
  tapAction: (String) -> Unit,
  buttonAction: (String) -> Unit,
): SwiftlyHCouponCardViewState.Content {
  // A card that is clipping wins over one that failed, and both win over the coupon's domain
  // state. The clipping card gets an empty button text. A null tag produces no flag. The
  // horizontal card uses the full image, while the vertical card uses the thumbnail.
  val couponTag = this.tag
  val couponSummary = this.summary
  val couponValue = this.displayValue
  val couponImage = this.image
  if (clipping) {
    return SwiftlyHCouponCardViewState.Content.Clipping(
      id = this.id,
      flag = couponTag?.toCardFlagViewState(stringProvider),
      imageSource = SwiftlyImageSource.Remote(couponImage),
      valueText = couponValue,
      descriptionText = couponSummary,
      expirationDate = getExpiryDate(stringProvider),
      buttonText = "",
      tapAction = tapAction,
      buttonAction = buttonAction,
    )
  } else if (failed) {
    // A failed clip shows the failure call to action whatever the coupon's own state is.
    return SwiftlyHCouponCardViewState.Content.Failed(
      id = this.id,
      flag = couponTag?.toCardFlagViewState(stringProvider),
      imageSource = SwiftlyImageSource.Remote(couponImage),
      valueText = couponValue,
      descriptionText = couponSummary,
      expirationDate = getExpiryDate(stringProvider),
      buttonText = stringProvider.string(Strings.coupon_cta_failed),
      tapAction = tapAction,
      buttonAction = buttonAction,
    )
  } else {
    // The `when` over CouponState is exhaustive. Each state gets its own content subtype and
    // button text, and all of them share the same image, value, summary and expiry.
    return when (state) {
      CouponState.UNCLAIMED -> SwiftlyHCouponCardViewState.Content.Available(
        id = this.id,
        flag = couponTag?.toCardFlagViewState(stringProvider),
        imageSource = SwiftlyImageSource.Remote(couponImage),
        valueText = couponValue,
        descriptionText = couponSummary,
        expirationDate = getExpiryDate(stringProvider),
        buttonText = stringProvider.string(Strings.coupon_cta_available),
        tapAction = tapAction,
        buttonAction = buttonAction,
      )

      CouponState.CLAIMED -> SwiftlyHCouponCardViewState.Content.Clipped(
        id = this.id,
        flag = couponTag?.toCardFlagViewState(stringProvider),
        imageSource = SwiftlyImageSource.Remote(couponImage),
        valueText = couponValue,
        descriptionText = couponSummary,
        expirationDate = getExpiryDate(stringProvider),
        buttonText = stringProvider.string(Strings.coupon_cta_clipped),
        tapAction = tapAction,
        buttonAction = buttonAction,
      )

      CouponState.REDEEMED -> SwiftlyHCouponCardViewState.Content.Redeemed(
        id = this.id,
        flag = couponTag?.toCardFlagViewState(stringProvider),
        imageSource = SwiftlyImageSource.Remote(couponImage),
        valueText = couponValue,
        descriptionText = couponSummary,
        expirationDate = getExpiryDate(stringProvider),
        buttonText = stringProvider.string(Strings.coupon_cta_redeemed),
        tapAction = tapAction,
        buttonAction = buttonAction,
      )

      CouponState.EXPIRED -> SwiftlyHCouponCardViewState.Content.Expired(
        id = this.id,
        flag = couponTag?.toCardFlagViewState(stringProvider),
        imageSource = SwiftlyImageSource.Remote(couponImage),
        valueText = couponValue,
        descriptionText = couponSummary,
        expirationDate = getExpiryDate(stringProvider),
        buttonText = stringProvider.string(Strings.coupon_cta_expired),
        tapAction = tapAction,
        buttonAction = buttonAction,
      )
    }
  }
}

/**
 * Every coupon tag maps to a flag with the ProductCard radius. toCouponCoreViewState builds the
 * same flags inline, so text or style changes must be made in both places.
 */
fun CouponTag.toCardFlagViewState(stringProvider: SwiftlyStringProvider) = when (this) {
  CouponTag.NEW -> SwiftlyFlagViewState(
    text = stringProvider.string(Strings.coupon_flag_new),
    style = SwiftlyFlagStyle.CouponNew,
    radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
  )

  CouponTag.FEATURED -> SwiftlyFlagViewState(
    text = stringProvider.string(Strings.coupon_flag_featured),
    style = SwiftlyFlagStyle.CouponFeatured,
    radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
  )

  CouponTag.EXPIRING -> SwiftlyFlagViewState(
    text = stringProvider.string(Strings.coupon_flag_expiring),
    style = SwiftlyFlagStyle.CouponExpires,
    radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
  )
}
// endregion

// region VCouponCard
fun Coupon.toVCouponCardViewState(
  stringProvider: SwiftlyStringProvider,
  style: SwiftlyVCouponCardStyle,
  clipping: Boolean,
  failed: Boolean,
  tapAction: (String) -> Unit,
  buttonAction: (String) -> Unit,
  onVisibilityChanged: ((String, Boolean) -> Unit) = { _, _ -> },
): SwiftlyVCouponCardViewState.Content {
  // The vertical card shows the brand and uses the thumbnail, unlike the horizontal card, which
  // uses the full image and no brand.
  val couponSummary = this.summary
  val couponValue = this.displayValue
  val couponSubtitle = this.brand
  val couponImage = this.thumbnail
  val couponTag = this.tag
  // One tracker is built per call and shared by whichever content subtype is returned. It reports
  // visibility under the coupon id, and its default callback does nothing.
  val visibilityTracker = SwiftlyVisibilityTrackerViewState(
    id = this.id,
    onVisibilityChanged = onVisibilityChanged,
  )
  // The branch order, clipping then failed then domain state, matches toHCouponCardViewState, so
  // both card kinds show the same status for the same flags.
  if (clipping) {
    return SwiftlyVCouponCardViewState.Content.Clipping(
      id = this.id,
      style = style,
      flag = couponTag?.toCardFlagViewState(stringProvider),
      imageSource = SwiftlyImageSource.Remote(couponImage),
      valueText = couponValue,
      descriptionText = couponSummary,
      brandText = couponSubtitle,
      expirationDate = getExpiryDate(stringProvider),
      buttonText = "",
      tapAction = tapAction,
      buttonAction = buttonAction,
      visibilityTrackerViewState = visibilityTracker,
    )
  } else if (failed) {
    return SwiftlyVCouponCardViewState.Content.Failed(
      id = this.id,
      style = style,
      flag = couponTag?.toCardFlagViewState(stringProvider),
      imageSource = SwiftlyImageSource.Remote(couponImage),
      valueText = couponValue,
      descriptionText = couponSummary,
      brandText = couponSubtitle,
      expirationDate = getExpiryDate(stringProvider),
      buttonText = stringProvider.string(Strings.coupon_cta_failed),
      tapAction = tapAction,
      buttonAction = buttonAction,
      visibilityTrackerViewState = visibilityTracker,
    )
  } else {
    // The exhaustive `when` over CouponState means a new coupon state needs a branch in both card
    // builders.
    return when (state) {
      CouponState.UNCLAIMED -> SwiftlyVCouponCardViewState.Content.Available(
        id = this.id,
        style = style,
        flag = couponTag?.toCardFlagViewState(stringProvider),
        imageSource = SwiftlyImageSource.Remote(couponImage),
        valueText = couponValue,
        descriptionText = couponSummary,
        brandText = couponSubtitle,
        expirationDate = getExpiryDate(stringProvider),
        buttonText = stringProvider.string(Strings.coupon_cta_available),
        tapAction = tapAction,
        buttonAction = buttonAction,
        visibilityTrackerViewState = visibilityTracker,
      )

      CouponState.CLAIMED -> SwiftlyVCouponCardViewState.Content.Clipped(
        id = this.id,
        style = style,
        flag = couponTag?.toCardFlagViewState(stringProvider),
        imageSource = SwiftlyImageSource.Remote(couponImage),
        valueText = couponValue,
        descriptionText = couponSummary,
        brandText = couponSubtitle,
        expirationDate = getExpiryDate(stringProvider),
        buttonText = stringProvider.string(Strings.coupon_cta_clipped),
        tapAction = tapAction,
        buttonAction = buttonAction,
        visibilityTrackerViewState = visibilityTracker,
      )

      CouponState.REDEEMED -> SwiftlyVCouponCardViewState.Content.Redeemed(
        id = this.id,
        style = style,
        flag = couponTag?.toCardFlagViewState(stringProvider),
        imageSource = SwiftlyImageSource.Remote(couponImage),
        valueText = couponValue,
        descriptionText = couponSummary,
        brandText = couponSubtitle,
        expirationDate = getExpiryDate(stringProvider),
        buttonText = stringProvider.string(Strings.coupon_cta_redeemed),
        tapAction = tapAction,
        buttonAction = buttonAction,
        visibilityTrackerViewState = visibilityTracker,
      )

      CouponState.EXPIRED -> SwiftlyVCouponCardViewState.Content.Expired(
        id = this.id,
        style = style,
        flag = couponTag?.toCardFlagViewState(stringProvider),
        imageSource = SwiftlyImageSource.Remote(couponImage),
        valueText = couponValue,
        descriptionText = couponSummary,
        brandText = couponSubtitle,
        expirationDate = getExpiryDate(stringProvider),
        buttonText = stringProvider.string(Strings.coupon_cta_expired),
        tapAction = tapAction,
        buttonAction = buttonAction,
        visibilityTrackerViewState = visibilityTracker,
      )
    }
  }
}

/**
 * The list card style comes from configuration: Ticket selects the ticket card and None selects
 * the button card.
 */
fun CouponsConfiguration.vCouponCardStyle() = when (this.listCouponCardStyle) {
  CouponCardTicketStyle.Ticket -> SwiftlyVCouponCardStyle.TICKET
  CouponCardTicketStyle.None -> SwiftlyVCouponCardStyle.BUTTON
}
// endregion

// region Coupon Details
fun StatefulClippableOffer?.toCouponCoreViewState(
  stringProvider: SwiftlyStringProvider,
  style: SwiftlyCouponCoreStyle,
  showFlag: Boolean,
): SwiftlyCouponCoreViewState {
  // Only the Rebate subtype gets the rebate details header. Coupon, Cpg and a null offer all use
  // the standard header.
  val header = if (this is StatefulClippableOffer.Rebate) {
    SwiftlyHeadlineViewState.Simple(
      title = stringProvider.string(Strings.coupon_core_details_rebate_header),
    )
  } else {
    SwiftlyHeadlineViewState.Simple(
      title = stringProvider.string(Strings.coupon_core_details_header),
    )
  }
  // A flag is produced only when showFlag is true and the offer has a tag; otherwise it is null.
  // The tag-to-flag mapping is the same as in toCardFlagViewState.
  val flag = if (showFlag) {
    this?.tag?.let {
      when (it) {
        CouponTag.NEW -> SwiftlyFlagViewState(
          text = stringProvider.string(Strings.coupon_flag_new),
          style = SwiftlyFlagStyle.CouponNew,
          radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
        )

        CouponTag.EXPIRING -> SwiftlyFlagViewState(
          text = stringProvider.string(Strings.coupon_flag_expiring),
          style = SwiftlyFlagStyle.CouponExpires,
          radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
        )

        CouponTag.FEATURED -> SwiftlyFlagViewState(
          text = stringProvider.string(Strings.coupon_flag_featured),
          style = SwiftlyFlagStyle.CouponFeatured,
          radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
        )
      }
    }
  } else {
    null
  }
  // A null offer makes `this?.state` null, which falls to the else branch and returns a skeleton.
  // Each named state branch implies a non-null receiver, which is why `this.id` and the other
  // fields can be read there directly.
  return when (this?.state) {
    // Unclaimed and claimed offers both become Available content. Within this branch the state is
    // UNCLAIMED, so the rebate limits text always uses maximumRedemptions.
    CouponState.UNCLAIMED -> SwiftlyCouponCoreViewState.Content.Available(
      id = this.id,
      style = style,
      flag = flag,
      imageSource = SwiftlyImageSource.Remote(this.image),
      brandText = this.brand,
      descriptionHeader = header,
      valueText = this.displayValue,
      descriptionText = this.description,
      expirationDate = this.getExpiryDate(
        stringProvider,
        Strings.coupon_details_active_state_expiry_prefix,
      ),
      hasNoImage = this.image.isEmpty(),
      dividerViewState = SwiftlyDividerViewState(
        orientation = SwiftlyDividerOrientation.Horizontal,
        thickness = SwiftlyDividerThickness.Standard,
        strokeStyle = SwiftlyDividerStrokeStyle.Solid,
      ),
      limitsText = if (this is StatefulClippableOffer.Rebate) {
        // The redemption argument is remaining redemptions for a claimed rebate and the maximum
        // otherwise. For example, a rebate with 5 maximum and 2 remaining shows 5 before clipping
        // and 2 after.
        SwiftlyTextViewState(
          semanticText = SemanticText.FormattedRes(
            Strings.rebate_available_redemptions,
            listOf(if (this.state == CouponState.CLAIMED) this.redemptionsRemaining else this.maximumRedemptions),
          ),
          typography = SemanticTypography.CaptionRegular,
          color = SemanticColor.LayoutOnSurfaceSecondary,
        )
      } else {
        null // Redemption count text is only shown for rebates
      },
    )

    // The claimed state reuses the Available content type; here the rebate limits text resolves to
    // redemptionsRemaining.
    CouponState.CLAIMED -> SwiftlyCouponCoreViewState.Content.Available(
      id = this.id,
      style = style,
      flag = flag,
      imageSource = SwiftlyImageSource.Remote(this.image),
      brandText = this.brand,
      descriptionHeader = header,
      valueText = this.displayValue,
      descriptionText = this.description,
      expirationDate = this.getExpiryDate(
        stringProvider,
        Strings.coupon_details_active_state_expiry_prefix,
      ),
      hasNoImage = this.image.isEmpty(),
      dividerViewState = SwiftlyDividerViewState(
        orientation = SwiftlyDividerOrientation.Horizontal,
        thickness = SwiftlyDividerThickness.Standard,
        strokeStyle = SwiftlyDividerStrokeStyle.Solid,
      ),
      limitsText = if (this is StatefulClippableOffer.Rebate) {
        SwiftlyTextViewState(
          semanticText = SemanticText.FormattedRes(
            Strings.rebate_available_redemptions,
            listOf(if (this.state == CouponState.CLAIMED) this.redemptionsRemaining else this.maximumRedemptions),
          ),
          typography = SemanticTypography.CaptionRegular,
          color = SemanticColor.LayoutOnSurfaceSecondary,
        )
      } else {
        null // Redemption count text is only shown for rebates
      },
    )

    // Redeemed offers still use the active expiry prefix, carry no limits text, and replace a
    // missing redeemed date with "".
    CouponState.REDEEMED -> SwiftlyCouponCoreViewState.Content.Redeemed(
      id = this.id,
      style = style,
      flag = flag,
      imageSource = SwiftlyImageSource.Remote(this.image),
      brandText = this.brand,
      descriptionHeader = header,
      valueText = this.displayValue,
      descriptionText = this.description,
      expirationDate = this.getExpiryDate(
        stringProvider,
        Strings.coupon_details_active_state_expiry_prefix,
      ),
      hasNoImage = this.image.isEmpty(),
      dividerViewState = SwiftlyDividerViewState(
        orientation = SwiftlyDividerOrientation.Horizontal,
        thickness = SwiftlyDividerThickness.Standard,
        strokeStyle = SwiftlyDividerStrokeStyle.Solid,
      ),
      redeemedDate = this.redeemedDate ?: "",
    )

    // Only this branch passes the expired-state prefix to getExpiryDate.
    // StatefulClippableOffer.Rebate and Cpg built by Rebate.toStatefulClippableOffer never have
    // the EXPIRED state, so only coupons reach this branch through those mappings.
    CouponState.EXPIRED -> SwiftlyCouponCoreViewState.Content.Expired(
      id = this.id,
      style = style,
      flag = flag,
      imageSource = SwiftlyImageSource.Remote(this.image),
      brandText = this.brand,
      descriptionHeader = header,
      valueText = this.displayValue,
      descriptionText = this.description,
      expirationDate = this.getExpiryDate(
        stringProvider,
        Strings.coupon_details_expired_state_expiry_prefix,
      ),
      hasNoImage = this.image.isEmpty(),
      dividerViewState = SwiftlyDividerViewState(
        orientation = SwiftlyDividerOrientation.Horizontal,
        thickness = SwiftlyDividerThickness.Standard,
        strokeStyle = SwiftlyDividerStrokeStyle.Solid,
      ),
    )

    else -> SwiftlyCouponCoreViewState.Skeleton(style = style)
  }
}

/**
 * The button is chosen by the offer's UI state, not by its domain state, so transient clipping and
 * error states show up here. A null result means no button is shown.
 */
fun StatefulClippableOffer?.toCouponClipButtonState(
  stringProvider: SwiftlyStringProvider,
  isClipping: Boolean,
  onClick: (() -> Unit)?,
): SwiftlyButtonViewState? {
  val clipButtonState: CouponClipButtonState? = when (this?.uiState) {
    UICouponState.ERROR -> {
      CouponClipButtonState(
        buttonState = SwiftlyButtonState.Failed,
        buttonIcon = SemanticIcon.Error,
        buttonIconOrientation = SwiftlyIconOrientation.Leading,
        buttonText = stringProvider.string(Strings.coupon_details_clip_button_error_text),
      )
    }

    // While a clip request runs, a claimed offer shows an inactive button instead of the success
    // state.
    UICouponState.CLAIMED -> {
      CouponClipButtonState(
        buttonState = if (isClipping) SwiftlyButtonState.Inactive else SwiftlyButtonState.Success,
        buttonIcon = SemanticIcon.Check,
        buttonIconOrientation = SwiftlyIconOrientation.Leading,
        buttonText = stringProvider.string(Strings.coupon_details_clip_button_clipped_text),
      )
    }

    UICouponState.REDEEMED -> {
      CouponClipButtonState(
        buttonState = SwiftlyButtonState.Inactive,
        buttonIcon = SemanticIcon.Clip,
        buttonIconOrientation = SwiftlyIconOrientation.None,
        buttonText = stringProvider.string(Strings.coupon_details_clip_button_redeemed_text),
      )
    }

    UICouponState.EXPIRED -> {
      CouponClipButtonState(
        buttonState = SwiftlyButtonState.Inactive,
        buttonIcon = SemanticIcon.Clip,
        buttonIconOrientation = SwiftlyIconOrientation.None,
        buttonText = stringProvider.string(Strings.coupon_details_clip_button_expired_text),
      )
    }

    // Clipping and a missing offer both show a loading button with an empty label.
    UICouponState.CLIPPING -> {
      CouponClipButtonState(
        buttonState = SwiftlyButtonState.Loading,
        buttonIcon = SemanticIcon.Clip,
        buttonIconOrientation = SwiftlyIconOrientation.Leading,
        buttonText = "",
      )
    }

    // This branch also covers a null receiver, because `this?.uiState` is null then.
    null -> {
      CouponClipButtonState(
        buttonState = SwiftlyButtonState.Loading,
        buttonIcon = SemanticIcon.Clip,
        buttonIconOrientation = SwiftlyIconOrientation.Leading,
        buttonText = "",
      )
    }

    // Remaining states are clippable
    else -> {
      // In the clippable states rebates always get the button. Coupons and Cpg offers get it only
      // when no clip is running; with isClipping true, takeIf returns null and the function
      // returns no button at all.
      CouponClipButtonState(
        buttonState = SwiftlyButtonState.Active,
        buttonIcon = SemanticIcon.Clip,
        buttonIconOrientation = SwiftlyIconOrientation.Leading,
        buttonText = when (this) {
          is StatefulClippableOffer.Rebate -> stringProvider.string(Strings.rebate_cta_available)
          is StatefulClippableOffer.Coupon,
          is StatefulClippableOffer.Cpg,
          -> stringProvider.string(Strings.coupon_details_clip_button_available_text)
          // The receiver cannot be null here, since a null receiver already matched the null
          // branch above. This branch only completes the `when` over the nullable sealed type.
          null -> throw NoWhenBranchMatchedException()
        },
      ).takeIf { this is StatefulClippableOffer.Rebate || !isClipping }
    }
  }
  // Expired and redeemed offers show a text-only label. Every other state pairs the label with its
  // icon and orientation. All variants share the Clip style, the Tall height and the caller's
  // onClick.
  return clipButtonState?.let {
    SwiftlyButtonViewState(
      content = when (this?.uiState) {
        UICouponState.EXPIRED,
        UICouponState.REDEEMED,
        -> SwiftlyButtonContent.Text(it.buttonText)

        else ->
          SwiftlyButtonContent.IconWithText(
            SwiftlyButtonIcon(it.buttonIcon, it.buttonIconOrientation),
            it.buttonText,
          )
      },
      style = SwiftlyButtonStyle.Clip,
      state = it.buttonState,
      height = SwiftlyButtonHeight.Tall,
      onClick = onClick,
    )
  }
}

/**
 * Only Error.Network gets the no-wifi icon and the no-network text. Any other error, including
 * null, gets the generic error icon and the refresh text. The title is always null.
 */
fun Error?.toCouponDetailsErrorState(stringProvider: SwiftlyStringProvider) =
  SwiftlyEmptyStateViewState(
    icon = this.takeIf { it is Error.Network }?.let { SemanticIcon.NoWifi } ?: SemanticIcon.Error,
    iconColor = SemanticColor.AdditionalFail,
    title = null,
    text = this.takeIf { it is Error.Network }?.let {
      stringProvider.string(Strings.product_details_error_no_network)
    } ?: stringProvider.string(Strings.common_error_refresh),
  )
// endregion

// region Wallet Models to UI Models
private fun String.toUserWelcomeText(
  stringProvider: SwiftlyStringProvider,
): String = if (this.isNotEmpty()) {
  // A non-empty username is inserted into the greeting; an empty one selects the greeting without
  // a name.
  stringProvider.formatted(Strings.loyalty_card_greeting_with_username, this)
} else {
  stringProvider.string(Strings.loyalty_card_greeting_no_username)
}

/**
 * A coupon as a clippable offer; its UI state starts as the coupon's own state.
 */
fun Coupon.toStatefulClippableOffer(): StatefulClippableOffer = StatefulClippableOffer.Coupon(
  id = id,
  image = image,
  thumbnail = thumbnail,
  state = state,
  tag = tag,
  brand = brand,
  value = value,
  description = description,
  summary = summary,
  expirationDate = expirationDate,
  uiState = when (state) {
    // The UI state starts as a one-to-one copy of the domain state. Transient states such as
    // clipping or error are set later, outside this mapping.
    CouponState.UNCLAIMED -> UICouponState.UNCLAIMED
    CouponState.CLAIMED -> UICouponState.CLAIMED
    CouponState.REDEEMED -> UICouponState.REDEEMED
    CouponState.EXPIRED -> UICouponState.EXPIRED
  },
  categories = categories,
  redeemedDate = redeemedDate,
  termsAndConditions = termsAndConditions,
  displayValue = displayValue,
  clippingId = clippingId,
  expirationDateDisplayOverride = expirationDateDisplayOverride,
  storeExclusionStatus = storeExclusionStatus,
)

/**
 * isRebateReadyNpo selects the Cpg subtype, which carries no redemption counts, instead of Rebate.
 * Arguments are positional, so their order must match each constructor's parameter order. Rebates
 * have only three states, so they never map to EXPIRED.
 */
fun Rebate.toStatefulClippableOffer(
  isRebateReadyNpo: Boolean,
  multiplatformDateTimeFormatter: MultiplatformDateTimeFormatter,
  expiryDateFormat: DateFormat,
): StatefulClippableOffer = if (isRebateReadyNpo) {
  // The tag maps one-to-one, and a null tag stays null. The category list has one element, or none
  // when category is null.
  StatefulClippableOffer.Cpg(
    this.id,
    this.imageDetailsUrl,
    this.imageThumbnailUrl,
    when (this.state) {
      RebateState.Available -> CouponState.UNCLAIMED
      RebateState.Clipped -> CouponState.CLAIMED
      RebateState.Redeemed -> CouponState.REDEEMED
    },
    when (this.tag) {
      RebateTag.New -> CouponTag.NEW
      RebateTag.Featured -> CouponTag.FEATURED
      RebateTag.Expiring -> CouponTag.EXPIRING
      null -> null
    },
    this.brand,
    this.displayValue,
    this.longDescription,
    this.summary,
    // Parses the ISO-8601 expiration date and formats it for display
    this.expirationDate.toString().toISO8601LocalDate()
      ?.let { multiplatformDateTimeFormatter.format(it, expiryDateFormat) } ?: "",
    when (this.state) {
      RebateState.Available -> UICouponState.UNCLAIMED
      RebateState.Clipped -> UICouponState.CLAIMED
      RebateState.Redeemed -> UICouponState.REDEEMED
    },
    listOfNotNull(
      this.category,
    ),
    this.summary,
    this.termsAndConditions,
    this.displayValue,
    this.id,
  )
} else {
  // This subtype adds redemptionsRemaining and maximumRedemptions, which toCouponCoreViewState
  // uses for the limits text.
  StatefulClippableOffer.Rebate(
    this.id,
    this.imageDetailsUrl,
    this.imageThumbnailUrl,
    when (this.state) {
      RebateState.Available -> CouponState.UNCLAIMED
      RebateState.Clipped -> CouponState.CLAIMED
      RebateState.Redeemed -> CouponState.REDEEMED
    },
    when (this.tag) {
      RebateTag.New -> CouponTag.NEW
      RebateTag.Featured -> CouponTag.FEATURED
      RebateTag.Expiring -> CouponTag.EXPIRING
      null -> null
    },
    this.brand,
    this.displayValue,
    this.longDescription,
    this.summary,
    // Parses the ISO-8601 expiration date and formats it for display
    this.expirationDate.toString().toISO8601LocalDate()
      ?.let { multiplatformDateTimeFormatter.format(it, expiryDateFormat) } ?: "",
    when (this.state) {
      RebateState.Available -> UICouponState.UNCLAIMED
      RebateState.Clipped -> UICouponState.CLAIMED
      RebateState.Redeemed -> UICouponState.REDEEMED
    },
    listOfNotNull(
      this.category,
    ),
    this.summary,
    this.termsAndConditions,
    this.displayValue,
    this.id,
    redemptionsRemaining,
    maximumRedemptions,
  )
}
// Endregion

// region Challenges

private fun challengesCardsList(
  state: WalletModelState,
  stringProvider: SwiftlyStringProvider,
  dateTimeFormatter: MultiplatformDateTimeFormatter,
  tapAction: (String) -> Unit,
  buttonAction: (String) -> Unit,
  prizeButtonAction: (String) -> Unit,
  onVisibilityChanged: (String, Boolean) -> Unit,
) = state.challenges?.mapNotNull {
  // Card choice follows a fixed priority: an id in the activating set wins over one in the error
  // set, and both win over the challenge's status. mapNotNull drops challenges whose status has no
  // card, and takeIf turns an all-dropped list into null.
  val isLoading = state.challengesActivatingIds.contains(it.challengeId)
  val hasError = state.challengesErrorIds.contains(it.challengeId)
  // Only the status is replaced, taking the value from challengesStateById when that map has one.
  // Inside with(it) every other field comes from the original challenge, so status checks must
  // read copiedChallenge.
  val copiedChallenge = it.copy(
    status = state.challengesStateById[it.challengeId] ?: it.status,
  )
  with(it) {
    // One tracker per challenge, keyed by challengeId, is shared by whichever card variant is
    // built.
    val visibilityTrackerState = SwiftlyVisibilityTrackerViewState(
      id = challengeId,
      onVisibilityChanged = onVisibilityChanged,
    )
    when {
      // The activating card shows an inactive button and has no onCtaClick, so the call to action
      // cannot be pressed again while activation runs.
      isLoading -> {
        SwiftlyChallengeCardViewState.Content.Activating(
          id = copiedChallenge.challengeId,
          imageUrl = imageThumbnailUrl,
          brandName = brandName,
          challengeTitle = displayName,
          challengeDescription = activationDaysRemainingText.orEmpty(),
          onClick = tapAction,
          activateCta = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(stringProvider.string(Strings.challenges_activating_cta)),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Inactive,
            height = SwiftlyButtonHeight.Short,
          ),
          flag = flag.toSwiftlyFlagViewState(stringProvider),
          visibilityTrackerViewState = visibilityTrackerState,
        )
      }

      // The error card offers an active retry button that calls buttonAction with the challenge
      // id.
      hasError -> {
        SwiftlyChallengeCardViewState.Content.Error(
          id = challengeId,
          imageUrl = imageThumbnailUrl,
          brandName = brandName,
          challengeTitle = displayName,
          challengeDescription = activationDaysRemainingText.orEmpty(),
          onClick = tapAction,
          activateCta = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(stringProvider.string(Strings.challenges_activation_error_cta)),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Short,
            isEnabled = true,
          ),
          onCtaClick = buttonAction,
          flag = flag.toSwiftlyFlagViewState(stringProvider),
          visibilityTrackerViewState = visibilityTrackerState,
        )
      }

      else -> {
          // Status uses the merged value, so a status update recorded in the model state changes
          // the card before the challenge list itself is refreshed.
          when (copiedChallenge.status) {
            // Disabled challenges show their end date and an inactive activate button with no CTA
            // handler.
            ChallengeStatus.Disabled -> {
              SwiftlyChallengeCardViewState.Content.Disabled(
                id = challengeId,
                imageUrl = imageThumbnailUrl,
                brandName = brandName,
                challengeTitle = displayName,
                challengeDescription = endDateDisplay,
                activateCta = SwiftlyButtonViewState(
                  content =
                  SwiftlyButtonContent.Text(
                    stringProvider.string(Strings.challenges_activate_cta),
                  ),
                  style = SwiftlyButtonStyle.Primary,
                  state = SwiftlyButtonState.Inactive,
                  height = SwiftlyButtonHeight.Short,
                ),
                onClick = tapAction,
                flag = flag.toSwiftlyFlagViewState(stringProvider),
                visibilityTrackerViewState = visibilityTrackerState,
              )
            }

            // Only available challenges get an enabled activate button wired to buttonAction, and
            // their description is the activation-days text or "".
            ChallengeStatus.Available -> {
              SwiftlyChallengeCardViewState.Content.NonActivated(
                id = challengeId,
                imageUrl = imageThumbnailUrl,
                brandName = brandName,
                challengeTitle = displayName,
                challengeDescription = activationDaysRemainingText.orEmpty(),
                onClick = tapAction,
                activateCta = SwiftlyButtonViewState(
                  content =
                  SwiftlyButtonContent.Text(
                    stringProvider.string(Strings.challenges_activate_cta),
                  ),
                  style = SwiftlyButtonStyle.Primary,
                  state = SwiftlyButtonState.Active,
                  height = SwiftlyButtonHeight.Short,
                  isEnabled = true,
                ),
                onCtaClick = buttonAction,
                flag = flag.toSwiftlyFlagViewState(stringProvider),
                visibilityTrackerViewState = visibilityTrackerState,
              )
            }

            // The total label concatenates delimiter and total, so a delimiter "/" and a total
            // "10" give "/10" beside progressDisplay. The bar fraction comes from toPercentage.
            ChallengeStatus.Activated -> {
              SwiftlyChallengeCardViewState.Content.Active(
                id = challengeId,
                imageUrl = imageThumbnailUrl,
                brandName = brandName,
                challengeTitle = displayName,
                challengeDescription = stringProvider.formatted(Strings.challenge_core_activated_end_date_prefix, endDateDisplay),
                onClick = tapAction,
                progress = SwiftlyProgressBarViewState(
                  currentProgressText = progress.progressDisplay,
                  totalProgressText = "${progress.delimiter}${progress.totalDisplay}",
                  progress = progress.toPercentage(),
                  sizeType = SwiftlyProgressBarSizeType.Thin,
                  textPosition = SwiftlyProgressBarTextPosition.TopTrailing,
                ),
                statusTagText = stringProvider.string(Strings.challenges_tag_active),
                divider = SwiftlyDividerViewState(
                  orientation = SwiftlyDividerOrientation.Horizontal,
                  thickness = SwiftlyDividerThickness.Thin,
                ),
                flag = flag.toSwiftlyFlagViewState(stringProvider),
                visibilityTrackerViewState = visibilityTrackerState,
              )
            }

            ChallengeStatus.Completed -> {
              // Points and reward prizes show a success message whose expiration argument is the
              // prize date formatted as MonthDayDoubleDigit, or "" when no date exists. A
              // challenge without a prize type shows its progress bar instead.
              val prizeMessage = when (challengePrize?.type) {
                ChallengePrizeType.POINTS -> SwiftlyChallengeStatusStyle.PrizeMessage(
                  SwiftlyChallengeRewardMessageViewState.Success(
                    message = stringProvider.string(Strings.challenge_card_completed_points_issued_title),
                    expiration = stringProvider.formatted(
                      Strings.challenge_card_completed_points_issued_subtitle,
                      challengePrize?.expirationDate?.date?.let {
                        dateTimeFormatter.format(
                          it,
                          DateFormat.MonthDayDoubleDigit,
                        )
                      }.orEmpty(),
                    ),
                    buttonText = stringProvider.string(Strings.challenge_card_completed_points_issued_cta),
                    onCtaClick = prizeButtonAction,
                  ),
                )

                // Unlike the points message, the reward message carries the challenge id, and its
                // button also calls prizeButtonAction.
                ChallengePrizeType.REWARD -> SwiftlyChallengeStatusStyle.PrizeMessage(
                  SwiftlyChallengeRewardMessageViewState.Success(
                    id = challengeId,
                    message = stringProvider.string(Strings.challenge_card_completed_reward_issued_title),
                    expiration = stringProvider.formatted(
                      Strings.challenge_card_completed_reward_issued_subtitle,
                      challengePrize?.expirationDate?.date?.let {
                        dateTimeFormatter.format(
                          it,
                          DateFormat.MonthDayDoubleDigit,
                        )
                      }.orEmpty(),
                    ),
                    buttonText = stringProvider.string(Strings.challenge_card_completed_reward_issued_cta),
                    onCtaClick = prizeButtonAction,
                  ),
                )

                // copiedChallenge.progress and progress are the same object, because the copy
                // changed only status.
                null -> SwiftlyChallengeStatusStyle.ProgressBar(
                  progress = SwiftlyProgressBarViewState(
                    currentProgressText = copiedChallenge.progress.progressDisplay,
                    totalProgressText = "${progress.delimiter}${progress.totalDisplay}",
                    progress = copiedChallenge.progress.toPercentage(),
                    sizeType = SwiftlyProgressBarSizeType.Thin,
                    textPosition = SwiftlyProgressBarTextPosition.TopTrailing,
                  ),
                )
              }
              // Completed cards have an empty description; the prize message or progress bar
              // carries the status instead.
              SwiftlyChallengeCardViewState.Content.Complete(
                id = challengeId,
                imageUrl = imageThumbnailUrl,
                brandName = brandName,
                challengeTitle = displayName,
                challengeDescription = "",
                onClick = tapAction,
                challengeStatusStyle = prizeMessage,
                statusTagText = stringProvider.string(Strings.challenges_tag_complete),
                divider = SwiftlyDividerViewState(
                  orientation = SwiftlyDividerOrientation.Horizontal,
                  thickness = SwiftlyDividerThickness.Thin,
                ),
                flag = flag.toSwiftlyFlagViewState(stringProvider),
                visibilityTrackerViewState = visibilityTrackerState,
              )
            }

            // Expired cards reuse the coupon "expired" label on a button in the Failed state that
            // has no CTA handler.
            ChallengeStatus.Expired -> {
              SwiftlyChallengeCardViewState.Content.Expired(
                id = challengeId,
                imageUrl = imageThumbnailUrl,
                brandName = brandName,
                challengeTitle = displayName,
                challengeDescription = endDateDisplay,
                onClick = tapAction,
                activateCta = SwiftlyButtonViewState(
                  content = SwiftlyButtonContent.Text(stringProvider.string(Strings.coupon_cta_expired)),
                  style = SwiftlyButtonStyle.Primary,
                  state = SwiftlyButtonState.Failed,
                  height = SwiftlyButtonHeight.Short,
                ),
                flag = flag.toSwiftlyFlagViewState(stringProvider),
                visibilityTrackerViewState = visibilityTrackerState,
              )
            }

            else -> {
              // Challenges in any other status are not shown
              null
            }
          }
        }
      }
    }
}?.takeIf { it.isNotEmpty() }

/**
 * NEW challenges get no flag; only FEATURED does, and it uses the IxmeTor radius, unlike the
 * ProductCard radius on coupon flags.
 */
private fun ChallengeFlag.toSwiftlyFlagViewState(stringProvider: SwiftlyStringProvider): SwiftlyFlagViewState? =
  when (this) {
    // An unknown flag yields no flag view. The `when` is exhaustive over ChallengeFlag, so a new
    // constant needs a branch here.
    ChallengeFlag.Unknown -> null
    ChallengeFlag.Featured -> SwiftlyFlagViewState(
      text = stringProvider.string(Strings.coupon_flag_featured),
      style = SwiftlyFlagStyle.CouponFeatured,
      radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor,
    )
  }
// endregion
