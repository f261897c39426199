/*
 * Pairs two text view states with a changed value and renders both through
 * SwiftlySelmeTorKt.twoTextContent when invoked with a Composer, returning that call's result.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class TwoTextContent implements Function2 {

    public final SwiftlyTextViewState firstText;
    public final SwiftlyTextViewState secondText;
    public final int changed;

    public TwoTextContent(SwiftlyTextViewState firstText, SwiftlyTextViewState secondText, int changed) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The first and second texts are passed in constructor order after the captured changed
        // value and the composer.
        return SwiftlySelmeTorKt.twoTextContent(this.changed, (Composer) composerArg, this.firstText, this.secondText);
    }
}
