/*
 * Holds a flyers-list content view state and a changed mask so the Compose runtime can replay that
 * part of the screen by calling invoke with a composer. The stored values pass unchanged to the
 * screen helper.
 */
package app.flyers.list;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.flyers.list.FlyersListScreenKt;
import com.caltano.platform.flyers.presentation.list.FlyersListContentViewState;

import kotlin.jvm.functions.Function2;

public final class FlyersListContentLambda implements Function2 {
    public final FlyersListContentViewState.Content content;
    public final int changedFlags;

    public FlyersListContentLambda(FlyersListContentViewState.Content content, int i) {
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        return FlyersListScreenKt.contentWithChangedFlags(this.changedFlags, composer, this.content);
    }
}
