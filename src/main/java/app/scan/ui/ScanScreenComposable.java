/*
 * Holds a scanner screen view model and its composable content lambda so that SwiftlyScanScreen
 * can be called again with them. The content is kept as a ComposableLambdaImpl and cast to a
 * four-argument function only when it is passed on.
 */
package app.scan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel;
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyScanScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Restart lambda that re-runs SwiftlyScanScreen with the captured arguments.
public final class ScanScreenComposable implements Function2
{

	public final AndroidScannerScreenViewModel viewModel;
	public final ComposableLambdaImpl content;

	public ScanScreenComposable(AndroidScannerScreenViewModel viewModel, ComposableLambdaImpl content, int flags)
	{
		this.viewModel = viewModel;
		this.content = content;
	}

	@Override
	public final Object invoke(Object composer, Object changed)
	{
		// The changed bits are the fixed value 0x31 passed through updateChangedFlags, whatever
		// the composer state or the changed argument are.
		SwiftlyScanScreenKt.SwiftlyScanScreen(this.viewModel, (Function4) this.content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(0x31));
		return Unit.INSTANCE;
	}
}
