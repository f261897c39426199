/*
 * Function2 that takes a Composer and a changed value and calls screenRouteMenuRestart with the
 * stored flags and the three states captured at construction. The changed value given to invoke is
 * dropped, so only the stored changedFlags reaches the callee.
 */
package app.tordatec.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.feature.routinglinktool.compose.SwiftlyTordaTecToolScreenKt;

import kotlin.jvm.functions.Function2;

public final class TordaTecToolBodyContent implements Function2 {

    public final MutableState expandedState;

    public final MutableState urlState;

    public final MutableState flagState;
    /**
     * Passed on unchanged at every invoke; it is never recomputed.
     */
    public final int changedFlags;

    public TordaTecToolBodyContent(MutableState expandedState, MutableState urlState, MutableState flagState, int changedFlags) {
        this.expandedState = expandedState;
        this.urlState = urlState;
        this.flagState = flagState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // composerArg must be a Composer, or the cast throws; the callee's return value is passed
        // back as is.
        return SwiftlyTordaTecToolScreenKt.screenRouteMenuRestart(changedFlags, (Composer) composerArg, expandedState, urlState, this.flagState);
    }
}
