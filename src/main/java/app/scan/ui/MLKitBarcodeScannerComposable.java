/*
 * Keeps every argument of one SwiftlyMLKitBarcodeScanner call, including the loaded toggle state
 * and its result and error callbacks, so the call can be replayed with the same values. The
 * constructor captures them once. Each invoke passes them, in the scanner's own parameter order,
 * together with the composer it receives.
 */
package app.scan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitBarcodeScannerKt;
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs SwiftlyMLKitBarcodeScanner with the captured arguments.
public final class MLKitBarcodeScannerComposable implements Function2
{

	public final Modifier modifier;
	public final boolean isEnabled;
	public final SwiftlyToggleViewState.Loaded toggleState;
	public final String label;
	public final Function2 overlayContent;
	public final Function1 onResult;
	public final Function1 onError;
	/**
	 * Changed bits recorded for the original call; ORed with 1 on every replay.
	 */
	public final int changedFlags;

	public MLKitBarcodeScannerComposable(Modifier modifier, boolean isEnabled, SwiftlyToggleViewState.Loaded toggleState, String label, Function2 overlayContent, Function1 onResult, Function1 onError, int changedFlags)
	{
		this.modifier = modifier;
		this.isEnabled = isEnabled;
		this.toggleState = toggleState;
		this.label = label;
		this.overlayContent = overlayContent;
		this.onResult = onResult;
		this.onError = onError;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed)
	{
		// OR-ing in 1 sets the force bit, so the scanner runs rather than being skipped. The final
		// 0 leaves every parameter as captured, with no defaults. The changed argument of invoke
		// is not read.
		SwiftlyMLKitBarcodeScannerKt.SwiftlyMLKitBarcodeScanner(this.modifier, this.isEnabled, this.toggleState, this.label, this.overlayContent, this.onResult, this.onError, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
		return Unit.INSTANCE;
	}
}
