/*
 * Content lambda that draws the program eligibility component from its captured view state and
 * modifier.
 */
package app.eligibility;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyprogrameligibility.SwiftlyProgramEligibilityKt;
import com.caltano.platform.ui.componentCore.SwiftlyProgramEligibilityViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgramEligibilityContent implements Function2<Composer, Integer, Object> {
    public final SwiftlyProgramEligibilityViewState $state;
    /**
     * Despite its name, this holds a Modifier, which is passed as the component's second argument.
     */
    public final Modifier $color;

    public ProgramEligibilityContent(SwiftlyProgramEligibilityViewState swiftlyProgramEligibilityViewState, Modifier modifier, int i) {
        this.$state = swiftlyProgramEligibilityViewState;
        this.$color = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    private final void invoke(Composer composer, int i) {
        // The trailing 0 is the defaults mask, so both the state and the modifier are used as
        // given. The changed flags come from updateChangedFlags(1), not from the incoming int.
        SwiftlyProgramEligibilityKt.SwiftlyProgramEligibility(this.$state, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
    }
}
