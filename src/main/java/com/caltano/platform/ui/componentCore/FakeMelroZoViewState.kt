/*
 * Assembles SwiftlyMelroZoViewState values from other objects. Every non-skeleton value reuses
 * FakeMemberCardViewState.BarcodeMemberInstructions and varies whether footer text is present and
 * how many horizontal lists follow: zero, one or three. The skeleton instead builds its own member
 * card inline.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
import java.util.UUID

internal object FakeMelroZoViewState {

  val Card = SwiftlyMelroZoViewState(
    id = "Card",
    memberCard = FakeMemberCardViewState.BarcodeMemberInstructions,
    footer = null,
    isSkeleton = false,
    horizontalLists = listOf(),
  )

  val CardFooter = SwiftlyMelroZoViewState(
    id = "Card Footer",
    memberCard = FakeMemberCardViewState.BarcodeMemberInstructions,
    footer = SemanticText.Raw("This is a SwiftlyText for retailers to add any additional loyalty redemption notes, or help content."),
    isSkeleton = false,
    horizontalLists = listOf(),
  )

  /**
   * This is the only value with more than one horizontal list; all three come from
   * FakeHorizontalListViewState in the order given.
   */
  val CardFooterMultipleLists = SwiftlyMelroZoViewState(
    id = "Card Footer MultipleLists",
    memberCard = FakeMemberCardViewState.BarcodeMemberInstructions,
    footer = SemanticText.Raw("This is a SwiftlyText for retailers to add any additional loyalty redemption notes, or help content."),
    isSkeleton = false,
    horizontalLists = listOf(
      FakeHorizontalListViewState.rewardsNoAd,
      FakeHorizontalListViewState.couponsNoAd,
      FakeHorizontalListViewState.challengesNoAd,
    ),
  )

  val CardFooterSingleList = SwiftlyMelroZoViewState(
    id = "Card Footer Single List",
    memberCard = FakeMemberCardViewState.BarcodeMemberInstructions,
    footer = SemanticText.Raw("This is a SwiftlyText for retailers to add any additional loyalty redemption notes, or help content."),
    isSkeleton = false,
    horizontalLists = listOf(FakeHorizontalListViewState.rewardsNoAd),
  )

  val CardSingleList = SwiftlyMelroZoViewState(
    id = "Card Single List",
    memberCard = FakeMemberCardViewState.BarcodeMemberInstructions,
    footer = null,
    isSkeleton = false,
    horizontalLists = listOf(FakeHorizontalListViewState.rewardsNoAd),
  )

  /**
   * Same as CardSingleList except that its one list is the semantic-image rewards list.
   */
  val CardSingleListSemanticImages = SwiftlyMelroZoViewState(
    id = "Card Single List SemanticImages",
    memberCard = FakeMemberCardViewState.BarcodeMemberInstructions,
    footer = null,
    isSkeleton = false,
    horizontalLists = listOf(FakeHorizontalListViewState.rewardsNoAdSemanticImage),
  )

  /**
   * The inline member card matches FakeMemberCardViewState.Skeleton except for its id. That id is
   * a random UUID generated once, when this object is first initialised, so it stays fixed for the
   * process but differs between runs. The title is eight W characters of placeholder text.
   */
  val Skeleton = SwiftlyMelroZoViewState(
    isSkeleton = true,
    id = "Skeleton",
    memberCard = SwiftlyMemberCardViewState(
      id = UUID.randomUUID().toString(),
      memberIdLabel = null,
      memberNumber = null,
      memberInstruction = null,
      barcodeState = SwiftlyBarcodeViewState(),
      title = SemanticText.Raw("W".repeat(8)),
      button = SwiftlyButtonContent.IconWithText(
        icon = SwiftlyButtonIcon(
          icon = SemanticIcon.ZoomOut,
          orientation = SwiftlyIconOrientation.Trailing,
        ),
        text = "view offers on my card",
      ),
      isSkeleton = true,
      onSwiftlyLogoTapped = {},
    ),
    footer = null,
    horizontalLists = listOf(),
  )

}
