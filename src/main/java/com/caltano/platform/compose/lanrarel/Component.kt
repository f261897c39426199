/*
 * Catalogues the component library: ComponentType ranks each entry, and Component pairs a type
 * with a SampleScreen override that renders that entry's sample. An override reaches its sample in
 * one of three ways. It can call a sample function that takes (changed, composer) directly, or
 * pass a composable lambda to JavaComposeBridge.invoke with the arguments in (composer, changed)
 * order, or invoke a stored block with (composer, changed). title and label are derived from the
 * constant's name, so renaming a constant changes the text shown for it.
 */
package com.caltano.platform.compose.lanrarel

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.callbacks2.SampleModuleLambda
import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.SwiftlyFakeEditableListViewState
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreview
import com.caltano.platform.compose.lanrarel.ui.*
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Where a component sits in the design system, from the smallest part to a whole container.
 */
enum class ComponentType {
    /**
     * Seven entries use this type, for example SwiftlyButton and SwiftlyText.
     */
    Atom,
    /**
     * Used by 33 entries, such as SwiftlyTile and SwiftlyTabs.
     */
    Molecule,
    /**
     * The largest group, with 39 entries, including both OldSwiftly entries.
     */
    Organism,
    /**
     * Nine entries, such as SwiftlyDialog and SwiftlyBottomSheet; as the last constant, its
     * ordinal is 3.
     */
    Container,
}

/**
 * Every component that the component library shows, with its sample screen. The home screen
 * groups them by [type] and sorts them by [label]; each has the route "lanrarel/demo/<name>".
 */
enum class Component(val type: ComponentType) {
    /**
     * The name has no leading Swiftly, so removePrefix leaves its title and label as
     * OldSwiftlySelmeTor.
     */
    OldSwiftlySelmeTor(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = OldSwiftlySelmeTorSampleScreenKt.OldSwiftlySelmeTorSampleScreen(changed, composer)
    },
    /**
     * Likewise keeps its whole name, OldSwiftlyShoppingListItem, as its title and label.
     */
    OldSwiftlyShoppingListItem(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = OldSwiftlyShoppingListItemSampleScreenKt.OldSwiftlyShoppingListItemSampleScreen(changed, composer)
    },
    /**
     * Wraps its composable in a lambda for JavaComposeBridge, which takes the composer first and
     * then changed; the title is AdPlacement.
     */
    SwiftlyAdPlacement(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyAdPlacementSampleScreen() }, composer, changed)
    },
    /**
     * Hands changed and composer straight to the sample function; the title is AddressCard.
     */
    SwiftlyAddressCard(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyAddressCardSampleScreenKt.SwiftlyAddressCardSampleScreen(changed, composer)
    },
    /**
     * Forwards the arguments directly in (changed, composer) order; the title is AddressItem.
     */
    SwiftlyAddressItem(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyAddressItemSampleScreenKt.SwiftlyAddressItemSampleScreen(changed, composer)
    },
    /**
     * A molecule whose arguments are forwarded directly; the title is Alert.
     */
    SwiftlyAlert(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyAlertSampleScreenKt.SwiftlyAlertSampleScreen(changed, composer)
    },
    /**
     * Bridged the same way as SwiftlyAdPlacement; the title is AnimatedIcon.
     */
    SwiftlyAnimatedIcon(ComponentType.Atom) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyAnimatedIconSampleScreen() }, composer, changed)
    },
    /**
     * A direct call; the title is BannerImage.
     */
    SwiftlyBannerImage(ComponentType.Atom) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyBannerImageSampleScreenKt.SwiftlyBannerImageSampleScreen(changed, composer)
    },
    /**
     * A container sample reached through JavaComposeBridge; the title is BottomSheet.
     */
    SwiftlyBottomSheet(ComponentType.Container) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyBottomSheetSampleScreen() }, composer, changed)
    },
    /**
     * A direct call; the title is Button.
     */
    SwiftlyButton(ComponentType.Atom) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyButtonSampleScreenKt.SwiftlyButtonSampleScreen(changed, composer)
    },
    /**
     * Forwards both arguments unchanged; the title is CalreNia.
     */
    SwiftlyCalreNia(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyCalreNiaSampleScreenKt.SwiftlyCalreNiaSampleScreen(changed, composer)
    },
    /**
     * The arguments are passed through as received; the title is CartItem.
     */
    SwiftlyCartItem(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyCartItemSampleScreenKt.SwiftlyCartItemSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is CashbackHistoryRow.
     */
    SwiftlyCashbackHistoryRow(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyCashbackHistoryRowSampleScreenKt.SwiftlyCashbackHistoryRowSampleScreen(changed, composer)
    },
    /**
     * A bridged container; the title is CategoryGrid.
     */
    SwiftlyCategoryGrid(ComponentType.Container) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyCategoryGridSampleScreen() }, composer, changed)
    },
    /**
     * A bridged organism; the title is CategoryPicker.
     */
    SwiftlyCategoryPicker(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyCategoryPickerSampleScreen() }, composer, changed)
    },
    /**
     * A direct call; the title is ChallengeCard.
     */
    SwiftlyChallengeCard(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyChallengeCardSampleScreenKt.SwiftlyChallengeCardSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is ChallengeRewardBadge.
     */
    SwiftlyChallengeRewardBadge(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyChallengeRewardBadgeSampleScreenKt.SwiftlyChallengeRewardBadgeSampleScreen(changed, composer)
    },
    /**
     * An atom called directly; the title is CountBadge.
     */
    SwiftlyCountBadge(ComponentType.Atom) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyCountBadgeSampleScreenKt.SwiftlyCountBadgeSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is CouponCore.
     */
    SwiftlyCouponCore(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyCouponCoreSampleScreenKt.SwiftlyCouponCoreSampleScreen(changed, composer)
    },
    /**
     * Its sample function lives in SwiftlyDalreRoMenuScreenAndroidKt rather than a class named
     * SampleScreenKt; the title is DalreRoMenu.
     */
    SwiftlyDalreRoMenu(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyDalreRoMenuScreenAndroidKt.SwiftlyDalreRoMenuSampleScreen(changed, composer)
    },
    /**
     * Builds its screen inline: the ui package's SampleScreen wrapper hosts a LazyColumn whose
     * items come from SampleModuleLambda(2). The full package name points the call at that wrapper
     * instead of this enum's member of the same name.
     */
    SwiftlyDateInput(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ com.caltano.platform.compose.lanrarel.ui.SampleScreen(this) { LazyColumn(content = { SampleModuleLambda(2)(this) }) } }, composer, changed)
    },
    /**
     * A direct call; the title is Decorator.
     */
    SwiftlyDecorator(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyDecoratorSampleScreenKt.SwiftlyDecoratorSampleScreen(changed, composer)
    },
    /**
     * A container forwarded directly; the title is Dialog.
     */
    SwiftlyDialog(ComponentType.Container) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyDialogSampleScreenKt.SwiftlyDialogSampleScreen(changed, composer)
    },
    /**
     * Uses a block body, so it invokes the stored block with (composer, changed) and discards
     * whatever that block returns.
     */
    SwiftlyDirectionsButton(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) { swiftlyDirectionsButtonSampleScreen.invoke(composer, changed) }
    },
    /**
     * Shows FakeViewStatePreview over a new SwiftlyFakeEditableListViewState, created each time
     * the bridged lambda runs.
     */
    SwiftlyEditableList(ComponentType.Container) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ FakeViewStatePreview(SwiftlyFakeEditableListViewState()) }, composer, changed)
    },
    /**
     * Bridged; the title is ElreNix.
     */
    SwiftlyElreNix(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyElreNixSampleScreen() }, composer, changed)
    },
    /**
     * Follows the same stored-block pattern as SwiftlyDirectionsButton; the title is EmptyState.
     */
    SwiftlyEmptyState(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) { swiftlyEmptyStateSampleScreen.invoke(composer, changed) }
    },
    /**
     * A direct call; the title is FeaturedCard.
     */
    SwiftlyFeaturedCard(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyFeaturedCardSampleScreenKt.SwiftlyFeaturedCardSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is FilterOptions.
     */
    SwiftlyFilterOptions(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyFilterOptionsSampleScreenKt.SwiftlyFilterOptionsSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is FixedSizeImageCarousel.
     */
    SwiftlyFixedSizeImageCarousel(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyFixedSizeImageCarouselSampleScreenKt.SwiftlyFixedSizeImageCarouselSampleScreen(changed, composer)
    },
    /**
     * Bridged; the title is Flag.
     */
    SwiftlyFlag(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyFlagSampleScreen() }, composer, changed)
    },
    /**
     * A direct call; the title is FullWidthImage.
     */
    SwiftlyFullWidthImage(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyFullWidthImageSampleScreenKt.SwiftlyFullWidthImageSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is GarneDor.
     */
    SwiftlyGarneDor(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyGarneDorSampleScreenKt.SwiftlyGarneDorSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Garnevio.
     */
    SwiftlyGarnevio(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyGarnevioSampleScreenKt.SwiftlyGarnevioSampleScreen(changed, composer)
    },
    /**
     * Only the Swiftly prefix is removed, so the H stays and the title is HCouponCard.
     */
    SwiftlyHCouponCard(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyHCouponCardSampleScreenKt.SwiftlyHCouponCardSampleScreen(changed, composer)
    },
    /**
     * Follows the same pattern as SwiftlyHCouponCard; the title is HProductCard.
     */
    SwiftlyHProductCard(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyHProductCardSampleScreenKt.SwiftlyHProductCardSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Headline.
     */
    SwiftlyHeadline(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyHeadlineSampleScreenKt.SwiftlyHeadlineSampleScreen(changed, composer)
    },
    /**
     * A bridged container; the title is HorizontalList.
     */
    SwiftlyHorizontalList(ComponentType.Container) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyHorizontalListSampleScreen() }, composer, changed)
    },
    /**
     * Calls the Html variant in the same SwiftlyWebViewSampleScreenKt class that SwiftlyWebView
     * uses; the title is HtmlWebView.
     */
    SwiftlyHtmlWebView(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyWebViewSampleScreenKt.SwiftlyWebViewHtmlSampleScreen(changed, composer)
    },
    /**
     * An atom called directly; the title is Image.
     */
    SwiftlyImage(ComponentType.Atom) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyImageSampleScreenKt.SwiftlyImageSampleScreen(changed, composer)
    },
    /**
     * A container forwarded directly; the title is ItemCard.
     */
    SwiftlyItemCard(ComponentType.Container) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyItemCardSampleScreenKt.SwiftlyItemCardSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is IxmeTor.
     */
    SwiftlyIxmeTor(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyIxmeTorSampleScreenKt.SwiftlyIxmeTorSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is LanraRio.
     */
    SwiftlyLanraRio(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyLanraRioSampleScreenKt.SwiftlyLanraRioSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is LocationRow.
     */
    SwiftlyLocationRow(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyLocationRowSampleScreenKt.SwiftlyLocationRowSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Logo.
     */
    SwiftlyLogo(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyLogoSampleScreenKt.SwiftlyLogoSampleScreen(changed, composer)
    },
    /**
     * An atom called directly; the title is MapPin.
     */
    SwiftlyMapPin(ComponentType.Atom) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyMapPinSampleScreenKt.SwiftlyMapPinSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is MelroZo.
     */
    SwiftlyMelroZo(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyMelroZoSampleScreenKt.SwiftlyMelroZoSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is MemberCard.
     */
    SwiftlyMemberCard(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyMemberCardSampleScreenKt.SwiftlyMemberCardSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Message.
     */
    SwiftlyMessage(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyMessageSampleScreenKt.SwiftlyMessageSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Narrative.
     */
    SwiftlyNarrative(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyNarrativeSampleScreenKt.SwiftlyNarrativeSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is OnSaleForYou.
     */
    SwiftlyOnSaleForYou(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyOnSaleForYouSampleScreenKt.SwiftlyOnSaleForYouSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is PageIndicator.
     */
    SwiftlyPageIndicator(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyPageIndicatorSampleScreenKt.SwiftlyPageIndicatorSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Pips.
     */
    SwiftlyPips(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyPipsSampleScreenKt.SwiftlyPipsSampleScreen(changed, composer)
    },
    /**
     * Bridged; the title is PrireTix.
     */
    SwiftlyPrireTix(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyPrireTixSampleScreen() }, composer, changed)
    },
    /**
     * A direct call; the title is ProgramEligibility.
     */
    SwiftlyProgramEligibility(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyProgramEligibilitySampleScreenKt.SwiftlyProgramEligibilitySampleScreen(changed, composer)
    },
    /**
     * The digits pass through removePrefix untouched, so the title is Prop65.
     */
    SwiftlyProp65(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyProp65SampleScreenKt.SwiftlyProp65SampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is RalvaRex.
     */
    SwiftlyRalvaRex(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyRalvaRexSampleScreenKt.SwiftlyRalvaRexSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Receipt.
     */
    SwiftlyReceipt(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyReceiptSampleScreenKt.SwiftlyReceiptSampleScreen(changed, composer)
    },
    /**
     * Bridged; the title is RefineDrawer. OpenSheet lists the drawers this sample can open.
     */
    SwiftlyRefineDrawer(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyRefineDrawerSampleScreen() }, composer, changed)
    },
    /**
     * A direct call; the title is RewardCard.
     */
    SwiftlyRewardCard(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyRewardCardSampleScreenKt.SwiftlyRewardCardSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Row.
     */
    SwiftlyRow(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyRowSampleScreenKt.SwiftlyRowSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is SearchBar.
     */
    SwiftlySearchBar(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlySearchBarSampleScreenKt.SwiftlySearchBarSampleScreen(changed, composer)
    },
    /**
     * A container forwarded directly; the title is Section.
     */
    SwiftlySection(ComponentType.Container) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlySectionSampleScreenKt.SwiftlySectionSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Select, which is distinct from the Selection entry that follows.
     */
    SwiftlySelect(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlySelectSampleScreenKt.SwiftlySelectSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Selection.
     */
    SwiftlySelection(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlySelectionSampleScreenKt.SwiftlySelectionSampleScreen(changed, composer)
    },
    /**
     * Its title is SelmeTor, while the OldSwiftly variant keeps its full name.
     */
    SwiftlySelmeTor(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlySelmeTorSampleScreenKt.SwiftlySelmeTorSampleScreen(changed, composer)
    },
    /**
     * A container forwarded directly; the title is ShareSheet.
     */
    SwiftlyShareSheet(ComponentType.Container) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyShareSheetSampleScreenKt.SwiftlyShareSheetSampleScreen(changed, composer)
    },
    /**
     * Its title is ShoppingListItem, while the OldSwiftly variant keeps its full name.
     */
    SwiftlyShoppingListItem(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyShoppingListItemSampleScreenKt.SwiftlyShoppingListItemSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is SingleChoiceFilter.
     */
    SwiftlySingleChoiceFilter(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlySingleChoiceFilterSampleScreenKt.SwiftlySingleChoiceFilterSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is SortOptions.
     */
    SwiftlySortOptions(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlySortOptionsSampleScreenKt.SwiftlySortOptionsSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Stepper.
     */
    SwiftlyStepper(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyStepperSampleScreenKt.SwiftlyStepperSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is StoreHours.
     */
    SwiftlyStoreHours(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyStoreHoursSampleScreenKt.SwiftlyStoreHoursSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is StoreListItem.
     */
    SwiftlyStoreListItem(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyStoreListItemSampleScreenKt.SwiftlyStoreListItemSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is StoreLocator.
     */
    SwiftlyStoreLocator(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyStoreLocatorSampleScreenKt.SwiftlyStoreLocatorSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is TabBarItem.
     */
    SwiftlyTabBarItem(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyTabBarItemSampleScreenKt.SwiftlyTabBarItemSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Tabs.
     */
    SwiftlyTabs(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyTabsSampleScreenKt.SwiftlyTabsSampleScreen(changed, composer)
    },
    /**
     * An atom called directly; the title is Text.
     */
    SwiftlyText(ComponentType.Atom) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyTextSampleScreenKt.SwiftlyTextSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is TextInput.
     */
    SwiftlyTextInput(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyTextInputSampleScreenKt.SwiftlyTextInputSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is TextTable.
     */
    SwiftlyTextTable(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyTextTableSampleScreenKt.SwiftlyTextTableSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is Tile.
     */
    SwiftlyTile(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyTileSampleScreenKt.SwiftlyTileSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is TileCollection.
     */
    SwiftlyTileCollection(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyTileCollectionSampleScreenKt.SwiftlyTileCollectionSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is TopBar.
     */
    SwiftlyTopBar(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyTopBarSampleScreenKt.SwiftlyTopBarSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is TotalAction.
     */
    SwiftlyTotalAction(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyTotalActionSampleScreenKt.SwiftlyTotalActionSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is VCouponCard.
     */
    SwiftlyVCouponCard(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyVCouponCardSampleScreenKt.SwiftlyVCouponCardSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is VProductCard.
     */
    SwiftlyVProductCard(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyVProductCardSampleScreenKt.SwiftlyVProductCardSampleScreen(changed, composer)
    },
    /**
     * A direct call; the title is ValroVan.
     */
    SwiftlyValroVan(ComponentType.Molecule) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyValroVanSampleScreenKt.SwiftlyValroVanSampleScreen(changed, composer)
    },
    /**
     * A bridged container; the title is VerticalList.
     */
    SwiftlyVerticalList(ComponentType.Container) {
        override fun SampleScreen(changed: Int, composer: Composer) = JavaComposeBridge.invoke({ SwiftlyVerticalListSampleScreen() }, composer, changed)
    },
    /**
     * Calls the plain variant in the class it shares with SwiftlyHtmlWebView. As the last
     * constant, it is followed by the semicolon that separates the constants from the members.
     */
    SwiftlyWebView(ComponentType.Organism) {
        override fun SampleScreen(changed: Int, composer: Composer) = SwiftlyWebViewSampleScreenKt.SwiftlyWebViewSampleScreen(changed, composer)
    };

    /** The component's name without the design system's prefix, e.g. "Tile" for SwiftlyTile. */
    val title: String
        get() = name.removePrefix("Swiftly")

    /**
     * Returns title unchanged, so label and title never differ; for example, SwiftlyStoreHours
     * yields StoreHours for both.
     */
    val label: String
        get() = title

    /**
     * Shows the component's sample screen. It takes the composer and the changed flags itself, as
     * the Compose-compiled sample screens and their callers do.
     */
    abstract fun SampleScreen(changed: Int, composer: Composer)
}
