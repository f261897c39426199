/*
 * Function2 that calls ShareButtonRecompose with the stored changedFlags, the composer passed to
 * invoke and the stored URL.
 */
package app.tordatec.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.routinglinktool.compose.SwiftlyViewRoutingLinksScreenKt;

import kotlin.jvm.functions.Function2;

public final class ViewRoutingLinksComposable implements Function2 {

    public final String url;

    public final int changedFlags;

    public ViewRoutingLinksComposable(String url, int changedFlags) {
        this.url = url;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // changedArg is ignored, and the callee's result is returned unchanged as this function's
        // result.
        return SwiftlyViewRoutingLinksScreenKt.ShareButtonRecompose(changedFlags, (Composer) composerArg, url);
    }
}
