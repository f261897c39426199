/*
 * Draws a fixed showcase of SwiftlyVerticalList in one composition pass, twelve lists in all. It
 * starts with an empty Coupons list showing an empty-state message. Then come Challenges, Coupons,
 * Products, Rewards and Selection lists, each shown twice, and a shopping list at the end. Each
 * list's items come from shared sample values in SwifltyVerticalListSampleScreenKt, gathered with
 * Kotlin's list builder (createListBuilder, then build). Paired lists differ only in their
 * trailing flag, true first and false second. The exception is the two Selection lists, which both
 * pass false and differ in headline. The whole body is skipped when the changed flags allow it.
 */
package app.samples;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.compose.lanrarel.ui.SwifltyVerticalListSampleScreenKt;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState.Challenges;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class VerticalListSampleContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only a low-two-bit value of exactly 2 gives false. For example, changed = 2 gives false
        // and force 0, while changed = 0 gives true.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // The Empty variant takes a headline and a SwiftlyEmptyStateViewState instead of
            // items. That state holds the Basket icon, the AccentsAccent color, a null fourth
            // argument and the message text. Every SwiftlyVerticalList call here passes null, 0
            // and 2 for its remaining arguments.
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Empty("", new SwiftlyHeadlineViewState.Simple("", "Coupons", null, null), new SwiftlyEmptyStateViewState("", SemanticIcon.Basket, SemanticColor.AccentsAccent, null, "No coupons this week, check back soon")), null, composerImpl, 0, 2);
            SwiftlyHeadlineViewState.Simple simple6 = new SwiftlyHeadlineViewState.Simple("", "Challenges", null, null);
            // createListBuilder returns a mutable list that build turns into the read-only result.
            // The loop adds the same activeChallengeCard instance three times, so all three rows
            // are identical.
            List $this$buildList = CollectionsKt.createListBuilder();
            for (int i2 = 0; i2 < 3; i2++) {
                $this$buildList.add(SwifltyVerticalListSampleScreenKt.activeChallengeCard);
            }
            List list = CollectionsKt.build($this$buildList);
            // This Challenges list passes true as its trailing flag. The next block rebuilds the
            // same three items with a fresh builder and passes false.
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Challenges("", simple6, list, true), null, composerImpl, 0, 2);
            SwiftlyHeadlineViewState.Simple simple7 = new SwiftlyHeadlineViewState.Simple("", "Challenges", null, null);
            List $this$buildList2 = CollectionsKt.createListBuilder();
            for (int i3 = 0; i3 < 3; i3++) {
                $this$buildList2.add(SwifltyVerticalListSampleScreenKt.activeChallengeCard);
            }
            List list2 = CollectionsKt.build($this$buildList2);
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Challenges("", simple7, list2, false), null, composerImpl, 0, 2);
            SwiftlyHeadlineViewState.Simple simple8 = new SwiftlyHeadlineViewState.Simple("", "Coupons", null, null);
            // Both Coupons lists use the BUTTON card style, and only the trailing flag differs,
            // true here.
            SwiftlyVCouponCardStyle style = SwiftlyVCouponCardStyle.BUTTON;
            List $this$buildList3 = CollectionsKt.createListBuilder();
            for (int i4 = 0; i4 < 3; i4++) {
                // availableCouponCard is added three times as one shared instance.
                $this$buildList3.add(SwifltyVerticalListSampleScreenKt.availableCouponCard);
            }
            List list3 = CollectionsKt.build($this$buildList3);
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Coupons("", simple8, list3, style, true), null, composerImpl, 0, 2);
            SwiftlyHeadlineViewState.Simple simple9 = new SwiftlyHeadlineViewState.Simple("", "Coupons", null, null);
            SwiftlyVCouponCardStyle style2 = SwiftlyVCouponCardStyle.BUTTON;
            List $this$buildList4 = CollectionsKt.createListBuilder();
            for (int i5 = 0; i5 < 3; i5++) {
                $this$buildList4.add(SwifltyVerticalListSampleScreenKt.availableCouponCard);
            }
            List list4 = CollectionsKt.build($this$buildList4);
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Coupons("", simple9, list4, style2, false), null, composerImpl, 0, 2);
            SwiftlyHeadlineViewState.Simple simple10 = new SwiftlyHeadlineViewState.Simple("", "Products", null, null);
            List $this$buildList5 = CollectionsKt.createListBuilder();
            for (int i6 = 0; i6 < 3; i6++) {
                // Three copies of simpleProductCard. The second Products list repeats them with
                // the flag false.
                $this$buildList5.add(SwifltyVerticalListSampleScreenKt.simpleProductCard);
            }
            List list5 = CollectionsKt.build($this$buildList5);
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Products("", simple10, list5, true), null, composerImpl, 0, 2);
            SwiftlyHeadlineViewState.Simple simple11 = new SwiftlyHeadlineViewState.Simple("", "Products", null, null);
            List $this$buildList6 = CollectionsKt.createListBuilder();
            for (int i7 = 0; i7 < 3; i7++) {
                $this$buildList6.add(SwifltyVerticalListSampleScreenKt.simpleProductCard);
            }
            List list6 = CollectionsKt.build($this$buildList6);
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Products("", simple11, list6, false), null, composerImpl, 0, 2);
            SwiftlyHeadlineViewState.Simple simple12 = new SwiftlyHeadlineViewState.Simple("", "Rewards", null, null);
            List $this$buildList7 = CollectionsKt.createListBuilder();
            for (int i8 = 0; i8 < 3; i8++) {
                // Three copies of rewardCard, shown with the flag true here and false in the next
                // Rewards list.
                $this$buildList7.add(SwifltyVerticalListSampleScreenKt.rewardCard);
            }
            List list7 = CollectionsKt.build($this$buildList7);
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Rewards("", simple12, list7, true), null, composerImpl, 0, 2);
            SwiftlyHeadlineViewState.Simple simple13 = new SwiftlyHeadlineViewState.Simple("", "Rewards", null, null);
            List $this$buildList8 = CollectionsKt.createListBuilder();
            for (int i9 = 0; i9 < 3; i9++) {
                $this$buildList8.add(SwifltyVerticalListSampleScreenKt.rewardCard);
            }
            List list8 = CollectionsKt.build($this$buildList8);
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Rewards("", simple13, list8, false), null, composerImpl, 0, 2);
            SwiftlyHeadlineViewState.Simple simple14 = new SwiftlyHeadlineViewState.Simple("", "Selection", null, null);
            List $this$buildList9 = CollectionsKt.createListBuilder();
            // The Selection items are default, alternate, alternate: three entries, where the last
            // two are the same alternateSelection instance.
            SwiftlySelectionViewState defaultSelection = SwifltyVerticalListSampleScreenKt.defaultSelection;
            $this$buildList9.add(defaultSelection);
            SwiftlySelectionViewState alternateSelection = SwifltyVerticalListSampleScreenKt.alternateSelection;
            $this$buildList9.add(alternateSelection);
            $this$buildList9.add(alternateSelection);
            List list9 = CollectionsKt.build($this$buildList9);
            // This Selection list has the "Selection" headline. The next one reuses the same three
            // entries with a null headline, and both lists pass false.
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Selection("", simple14, list9, false), null, composerImpl, 0, 2);
            // A second builder is needed because build made list9 read-only. Reusing the local
            // selection values keeps the entries identical.
            List $this$buildList10 = CollectionsKt.createListBuilder();
            $this$buildList10.add(defaultSelection);
            $this$buildList10.add(alternateSelection);
            $this$buildList10.add(alternateSelection);
            List list10 = CollectionsKt.build($this$buildList10);
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.Selection("", null, list10, false), null, composerImpl, 0, 2);
            // This headline uses the overload that takes a SemanticText, here a Raw string, plus
            // one more null argument. The headlines above use the String-based overload.
            SwiftlyHeadlineViewState.Simple simple15 = new SwiftlyHeadlineViewState.Simple("", new SemanticText.Raw("SwiftlyShoppingListItems"), null, null, null);
            List $this$buildList11 = CollectionsKt.createListBuilder();
            // The items are primary, primary, secondary, primary, primary: five entries, with the
            // single secondaryShoppingListItem at index 2.
            for (int i10 = 0; i10 < 2; i10++) {
                $this$buildList11.add(SwifltyVerticalListSampleScreenKt.primaryShoppingListItem);
            }
            $this$buildList11.add(SwifltyVerticalListSampleScreenKt.secondaryShoppingListItem);
            for (int i11 = 0; i11 < 2; i11++) {
                $this$buildList11.add(SwifltyVerticalListSampleScreenKt.primaryShoppingListItem);
            }
            List list11 = CollectionsKt.build($this$buildList11);
            // Apart from the Empty list, this is the only list shown once, and it passes the flag
            // false.
            SwiftlyVerticalListKt.SwiftlyVerticalList(new SwiftlyVerticalListViewState.ShoppingListItem("", simple15, list11, false), null, composerImpl, 0, 2);
        } else {
            // Skipping leaves all twelve lists from the previous composition in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
