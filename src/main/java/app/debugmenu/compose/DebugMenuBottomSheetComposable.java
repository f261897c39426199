/*
 * Restartable composable body that redraws the debug menu bottom sheet from a title and three
 * configuration state and view-model pairs captured up front. The boxed Function2 entry unboxes
 * the Integer and forwards to the int overload. That overload hands every captured value to
 * DebugMenuBottomSheet in its parameter order. It ignores the changed value it receives and uses
 * the captured flags instead.
 */
package app.debugmenu.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DebugMenuBottomSheetComposable implements Function2<Composer, Integer, Unit> {
    /**
     * Change flags captured when the sheet was first composed and reused on every later
     * invocation.
     */
    public final int $$changed;
    public final MutableConfigurationViewState $firstState;
    public final MutableConfigurationViewModel $firstViewModel;
    public final MutableConfigurationViewState $secondState;
    public final MutableConfigurationViewModel $secondViewModel;
    public final MutableConfigurationViewState $thirdState;
    public final MutableConfigurationViewModel $thirdViewModel;
    public final String $title;

    /**
     * Arguments are kept by position: each state must stay beside its own view model, since the
     * pairs are passed on in this same order.
     */
    public DebugMenuBottomSheetComposable(String str, MutableConfigurationViewState mutableConfigurationViewState, MutableConfigurationViewModel mutableConfigurationViewModel, MutableConfigurationViewState mutableConfigurationViewState2, MutableConfigurationViewModel mutableConfigurationViewModel2, MutableConfigurationViewState mutableConfigurationViewState3, MutableConfigurationViewModel mutableConfigurationViewModel3, int changed) {
        this.$title = str;
        this.$firstState = mutableConfigurationViewState;
        this.$firstViewModel = mutableConfigurationViewModel;
        this.$secondState = mutableConfigurationViewState2;
        this.$secondViewModel = mutableConfigurationViewModel2;
        this.$thirdState = mutableConfigurationViewState3;
        this.$thirdViewModel = mutableConfigurationViewModel3;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // ORs in bit 0, which Compose reads as a force flag, before updateChangedFlags adjusts the
        // mask; a captured value of 6 is sent as 7, whatever changed value this call received.
        DebugMenuScreenKt.DebugMenuBottomSheet(this.$title, this.$firstState, this.$firstViewModel, this.$secondState, this.$secondViewModel, this.$thirdState, this.$thirdViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
