/*
 * Hides a preview and selects a view state. Each invoke writes false into one MutableState and the
 * captured view state into another, so composables that read either state recompose.
 */
package app.componentlibrary.preview;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetPreviewStateAction implements Function0 {


    public final ViewStateForPreview viewState;


    public final MutableState showPreview;


    public final MutableState selectedState;

    /**
     * The arguments come in the order show-preview state, selected state, then view state;
     * swapping the first two would write false into the selection.
     */
    public ResetPreviewStateAction(MutableState mutableState, MutableState mutableState2, ViewStateForPreview viewStateForPreview) {
        this.showPreview = mutableState;
        this.selectedState = mutableState2;
        this.viewState = viewStateForPreview;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.showPreview;
        Boolean bool = Boolean.FALSE;
        // Both writes happen on every call, so repeated calls leave the same result.
        mutableState.setValue(bool);
        this.selectedState.setValue(this.viewState);
        return Unit.INSTANCE;
    }
}
