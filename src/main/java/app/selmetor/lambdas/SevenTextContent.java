/*
 * Groups seven text view states with a changed value and, when invoked as a composable lambda with
 * a Composer, passes all of them to SwiftlySelmeTorKt.sevenTextContent and returns that call's
 * result.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class SevenTextContent implements Function2 {

    public final SwiftlyTextViewState firstText;
    public final SwiftlyTextViewState secondText;
    public final SwiftlyTextViewState thirdText;
    public final SwiftlyTextViewState fourthText;
    public final SwiftlyTextViewState fifthText;
    public final SwiftlyTextViewState sixthText;
    public final SwiftlyTextViewState seventhText;
    /**
     * Forwarded as the first argument of sevenTextContent in place of the flags supplied to
     * invoke.
     */
    public final int changed;

    public SevenTextContent(SwiftlyTextViewState firstText, SwiftlyTextViewState secondText, SwiftlyTextViewState thirdText, SwiftlyTextViewState fourthText, SwiftlyTextViewState fifthText, SwiftlyTextViewState sixthText, SwiftlyTextViewState seventhText, int changed) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The texts are passed in field order, first through seventh, after the changed value and
        // the composer; swapping two constructor arguments would swap their positions in this
        // call.
        return SwiftlySelmeTorKt.sevenTextContent(this.changed, (Composer) composerArg, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.seventhText);
    }
}
