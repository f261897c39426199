/*
 * Zero-argument callback for a share tap: runs the view state's share action, then sets the held
 * mutable state to true.
 */
package app.bottomsheet;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles tap events for the share sheet.
 */
public final class ShareSheetTapHandler implements Function0 {
  public final SwiftlyShareSheetViewState viewState;
  public final MutableState visibleState;

  public ShareSheetTapHandler(SwiftlyShareSheetViewState viewState, MutableState visibleState) {
    this.viewState = viewState;
    this.visibleState = visibleState;
  }

  @Override
  public Object invoke() {
    this.viewState.getOnShareTap().invoke();
    // Runs only after the share action returns, so if that action throws, the state is left
    // unchanged.
    this.visibleState.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
