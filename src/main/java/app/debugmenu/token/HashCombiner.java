/*
 * Derives an int by adding an offset to a button state's hash, then multiplying.
 */
package app.debugmenu.token;

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

public abstract class HashCombiner
{

	public static int combineHash(SwiftlyButtonViewState state, int offset, int multiplier)
	{
		return (state.hashCode() + offset) * multiplier;
	}
}
