/*
 * Draws one of two pieces of the search screen, chosen by kind. With kind 0 the stored value is
 * the coupon list's horizontal-list state, shown with a test tag. With any other kind the value is
 * the focus MutableState, and a full-width tertiary cancel button is shown. Both branches ask the
 * ComposerImpl whether to run, using the low bits of the changed mask passed as the second
 * argument. When it declines, they skip to the group end so the earlier output stays. The button's
 * click action is created once and remembered in the composition.
 */
package app.bralevo.search;

import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.datepicker.DatePickerDismissAction;

import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonKt;
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalListKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight;
import com.caltano.platform.ui.componentCore.SwiftlyButtonState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sysnify.com.smrelationshop.R;

public final class SearchCouponsOrCancelComposable implements Function2 {
    /**
     * Selects the branch in invoke. The runtime type of value must match the branch, or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    public final Object value;
    public SearchCouponsOrCancelComposable(Object value, int kind) {
        this.kind = kind;
        this.value = value;
     }

     @Override // kotlin.jvm.functions.Function2
     public final Object invoke(Object p0, Object p1) {
        // kind 0 shows the coupon list; any other kind shows the cancel button
        switch (this.kind) {
            case 0: {
                SwiftlyHorizontalListViewState state = (SwiftlyHorizontalListViewState) this.value;
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The list is drawn only when shouldExecute allows it. Its first argument is
                // false only when the low two mask bits equal 2, for example mask 6, since 6 & 3 =
                // 2. When it declines, skipToGroupEnd keeps the previous output.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The two trailing zeros fill the callee's changed and default masks. A
                    // default mask of 0 means every parameter is supplied explicitly.
                    SwiftlyHorizontalListKt.SwiftlyHorizontalList(state, ModifierExtKt.testTag(Modifier.Companion, TestTag.SwiftlyHorizontalListCouponList), composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState isSearchFocused = (MutableState) this.value;
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Number) p1).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Arguments 0, 5, 6 and 7 are the defaults: empty id, full width, enabled as
                    // Active is, and no click action.
                    SwiftlyButtonViewState swiftlyButtonViewState = new SwiftlyButtonViewState("", new SwiftlyButtonContent.Text(StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl2, 0)), SwiftlyButtonStyle.Tertiary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Short, SwiftlyButtonWidth.Fill, true, null);
                    // The dismiss action is read from the composition slot.
                    // Composer.Companion.getEmpty marks a slot that was never written, so on the
                    // first pass a DatePickerDismissAction wrapping isSearchFocused is created and
                    // stored. Later passes reuse that same instance instead of allocating a new
                    // lambda.
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DatePickerDismissAction(isSearchFocused);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // The trailing 2 sets bit 1 of the default mask, so the second parameter,
                    // passed here as null, takes its default value.
                    SwiftlyButtonKt.SwiftlyButton(swiftlyButtonViewState, null, (Function0) rememberedValue, composerImpl2, 384, 2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
