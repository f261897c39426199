/*
 * Groups three text view states with a changed value; invoking the lambda with a Composer hands
 * them to OldSwiftlySelmeTorKt.tripleTextContent and returns its result.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.OldSwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class TripleTextContent implements Function2 {

    public final SwiftlyTextViewState firstText;
    public final SwiftlyTextViewState secondText;
    public final SwiftlyTextViewState thirdText;
    public final int changed;

    public TripleTextContent(SwiftlyTextViewState firstText, SwiftlyTextViewState secondText, SwiftlyTextViewState thirdText, int changed) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The texts keep constructor order, first to third, after the captured changed value and
        // the composer cast from the first invoke argument.
        return OldSwiftlySelmeTorKt.tripleTextContent(this.changed, (Composer) composerArg, this.firstText, this.secondText, this.thirdText);
    }
}
