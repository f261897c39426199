/*
 * Function2 that forwards the composer it receives to linkTypesMenuRestart, together with the
 * stored changedFlags and the three states set in the constructor.
 */
package app.tordatec.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.feature.routinglinktool.compose.SwiftlyTordaTecToolScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the link types menu, built the same way as TordaTecToolBodyContent.
 */
public final class TordaTecToolFooterContent implements Function2 {

    public final MutableState expandedState;

    public final MutableState urlState;

    public final MutableState flagState;

    /**
     * Fixed when the object is built and sent unchanged on every invoke.
     */
    public final int changedFlags;

    public TordaTecToolFooterContent(MutableState expandedState, MutableState urlState, MutableState flagState, int changedFlags) {
        this.expandedState = expandedState;
        this.urlState = urlState;
        this.flagState = flagState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // The callee gets changedFlags first, then the composer, then the three states; changedArg
        // is ignored, and a non-Composer composerArg makes the cast throw.
        return SwiftlyTordaTecToolScreenKt.linkTypesMenuRestart(changedFlags, (Composer) composerArg, expandedState, urlState, this.flagState);
    }
}
