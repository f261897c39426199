/*
 * Switches a bound camera's torch on or off to match the Boolean each invoke receives.
 */
package app.scan.ui;

import androidx.camera.lifecycle.LifecycleCamera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TorchToggleListener implements Function1<Boolean, Unit>
{
	public final LifecycleCamera camera;

	public TorchToggleListener(LifecycleCamera camera)
	{
		this.camera = camera;
	}

	@Override
	public final Unit invoke(Boolean enabled)
	{
		// Auto-unboxing means a null argument throws NullPointerException here.
		camera.getCameraControl().enableTorch(enabled);
		return Unit.INSTANCE;
	}
}
