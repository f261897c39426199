/*
 * A no-argument click callback for a share sheet demo. It reads the text of the captured view
 * state's input state and sends it to the view model inside an OnShareClicked intent.
 */
package sharesheet;

import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoIntent;
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewModel;
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareClickHandler implements Function0 {
    public final ShareSheetDemoViewModel viewModel;
    public final ShareSheetDemoViewState viewState;

    public ShareClickHandler(ShareSheetDemoViewModel shareSheetDemoViewModel, ShareSheetDemoViewState shareSheetDemoViewState) {
        this.viewModel = shareSheetDemoViewModel;
        this.viewState = shareSheetDemoViewState;
    }

    @Override
    public final Object invoke() {
        // The text is read at click time, but from the view state captured when this handler was
        // built, not from any later view state.
        this.viewModel.onIntent(new ShareSheetDemoIntent.OnShareClicked(this.viewState.getInputState().getText()));
        return Unit.INSTANCE;
    }
}
