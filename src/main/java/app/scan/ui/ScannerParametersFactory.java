/*
 * Packs a camera preview view, its lifecycle owner and three scan callbacks into a Koin
 * ParametersHolder on demand, for use as the parameters of an injected object. Each invoke builds
 * a new holder from the same five captured references.
 */
package app.scan.ui;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class ScannerParametersFactory implements Function0<ParametersHolder>
{
	public final PreviewView previewView;
	public final LifecycleOwner lifecycleOwner;
	public final Function2 onScanResult;
	public final Function1 onSuccess;
	public final Function1 onFailure;

	public ScannerParametersFactory(PreviewView previewView, LifecycleOwner lifecycleOwner, Function2 onScanResult, Function1 onSuccess, Function1 onFailure)
	{
		this.previewView = previewView;
		this.lifecycleOwner = lifecycleOwner;
		this.onScanResult = onScanResult;
		this.onSuccess = onSuccess;
		this.onFailure = onFailure;
	}

	@Override
	public final ParametersHolder invoke()
	{
		// Order matters: parametersOf keeps the values in this sequence, so anything reading them
		// by position expects preview, owner, scan result, success, failure.
		return ParametersHolderKt.parametersOf(previewView, lifecycleOwner, onScanResult, onSuccess, onFailure);
	}
}
