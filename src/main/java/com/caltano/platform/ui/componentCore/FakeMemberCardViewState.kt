/*
 * Defines SwiftlyMemberCardViewState values built from two groups of fields: member ID label,
 * number and instruction in one group, title and button in the other. barcodeState is set or null
 * independently of both groups. FakeMelroZoViewState reuses BarcodeMemberInstructions for all its
 * non-skeleton states.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon

internal object FakeMemberCardViewState {

  /**
   * Sets the three member fields and a default barcode, with no title or button.
   */
  val BarcodeMemberInstructions = SwiftlyMemberCardViewState(
    id = "Barcode Member Instructions",
    memberIdLabel = SemanticText.Raw("Member ID"),
    memberNumber = SemanticText.Raw("555-555-5555"),
    memberInstruction = SemanticText.Raw("Scan the barcode at checkout to apply all your saved offer to qualifying items in your cart."),
    barcodeState = SwiftlyBarcodeViewState(),
    title = null,
    button = null,
    onSwiftlyLogoTapped = {},
    isSkeleton = false,
  )

  /**
   * Identical to BarcodeMemberInstructions except that barcodeState is null, which gives the
   * no-barcode case on its own.
   */
  val MemberInstruction = SwiftlyMemberCardViewState(
    id = "Member Instruction",
    memberIdLabel = SemanticText.Raw("Member ID"),
    memberNumber = SemanticText.Raw("555-555-5555"),
    memberInstruction = SemanticText.Raw("Scan the barcode at checkout to apply all your saved offer to qualifying items in your cart."),
    barcodeState = null,
    title = null,
    button = null,
    onSwiftlyLogoTapped = {},
    isSkeleton = false,
  )

  /**
   * Skeleton fills title and button rather than the member fields, giving it the same shape as
   * TitleBarcodeButton; its title is eight W characters and isSkeleton is true.
   */
  val Skeleton = SwiftlyMemberCardViewState(
    id = "Skeleton",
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
    onSwiftlyLogoTapped = {},
    isSkeleton = true,
  )

  /**
   * Sets title, button and a default barcode, with all three member fields null.
   */
  val TitleBarcodeButton = SwiftlyMemberCardViewState(
    id = "Title Barcode Button",
    memberIdLabel = null,
    memberNumber = null,
    memberInstruction = null,
    barcodeState = SwiftlyBarcodeViewState(),
    title = SemanticText.Raw("Hi, Pat Sample!"),
    button = SwiftlyButtonContent.IconWithText(
      icon = SwiftlyButtonIcon(
        icon = SemanticIcon.ZoomOut,
        orientation = SwiftlyIconOrientation.Trailing,
      ),
      text = "view offers on my card",
    ),
    onSwiftlyLogoTapped = {},
    isSkeleton = false,
  )

  /**
   * The only value with both the member fields and a title and button; it has no barcode.
   */
  val TitleMemberButton = SwiftlyMemberCardViewState(
    id = "Title Member Button",
    memberIdLabel = SemanticText.Raw("Member ID"),
    memberNumber = SemanticText.Raw("555-555-5555"),
    memberInstruction = SemanticText.Raw("Scan the barcode at checkout to apply all your saved offer to qualifying items in your cart."),
    barcodeState = null,
    title = SemanticText.Raw("Hi, Pat Sample!"),
    button = SwiftlyButtonContent.IconWithText(
      icon = SwiftlyButtonIcon(
        icon = SemanticIcon.ZoomOut,
        orientation = SwiftlyIconOrientation.Trailing,
      ),
      text = "view offers on my card",
    ),
    onSwiftlyLogoTapped = {},
    isSkeleton = false,
  )

}
