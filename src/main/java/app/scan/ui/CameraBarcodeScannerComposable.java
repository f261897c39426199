/*
 * Keeps every argument of one SwiftlyCameraBarcodeScannerAndroid call, together with that call's
 * changed bits, so the same call can be replayed later. The constructor captures the values once.
 * Each invoke hands them back unchanged with whatever composer it is given. The scanner callbacks
 * and overlay content are passed through as they were captured, never called here.
 */
package app.scan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyBarcodeScannerAndroidKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs SwiftlyCameraBarcodeScannerAndroid with the captured arguments.
public final class CameraBarcodeScannerComposable implements Function2
{

	public final Modifier modifier;
	public final Function1 onBarcodeScanned;
	public final Function2 overlayContent;
	public final boolean isEnabled;
	public final boolean showFrame;
	public final String label;
	public final Map options;
	/**
	 * Changed bits of the original call; invoke sets their lowest bit before passing them on.
	 */
	public final int changedFlags;

	public CameraBarcodeScannerComposable(Modifier modifier, Function1 onBarcodeScanned, Function2 overlayContent, boolean isEnabled, boolean showFrame, String label, Map options, int changedFlags)
	{
		this.modifier = modifier;
		this.onBarcodeScanned = onBarcodeScanned;
		this.overlayContent = overlayContent;
		this.isEnabled = isEnabled;
		this.showFrame = showFrame;
		this.label = label;
		this.options = options;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed)
	{
		// Setting bit 1 makes Compose run the scanner instead of skipping it, and the trailing 0
		// means no argument falls back to a default.
		SwiftlyBarcodeScannerAndroidKt.SwiftlyCameraBarcodeScannerAndroid(this.modifier, this.onBarcodeScanned, this.overlayContent, this.isEnabled, this.showFrame, this.label, this.options, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
		return Unit.INSTANCE;
	}
}
