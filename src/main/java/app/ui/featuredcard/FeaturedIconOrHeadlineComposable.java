/*
 * Dispatches on kind to update one part of a card or a table. Kind 0 treats the stored value as a
 * SemanticIcon for SwiftlyFeaturedCardKt.updateIcon. Any other kind treats it as a headline view
 * state for SwiftlyTextTableKt.updateHeadline. Both receive the constructor's changed mask and the
 * Composer given to invoke.
 */
package app.ui.featuredcard;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCardKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlytexttable.SwiftlyTextTableKt;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function2;

public final class FeaturedIconOrHeadlineComposable implements Function2 {
	public final int kind;
	public final Object value;
	public final int changedFlags;

	public FeaturedIconOrHeadlineComposable(int changedFlags, int kind, Object value) {
		this.kind = kind;
		this.value = value;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		switch (this.kind) {
			case 0:
				// This branch does not unbox the second argument, so it accepts any object there.
				return SwiftlyFeaturedCardKt.updateIcon(this.changedFlags, (Composer)object, (SemanticIcon)this.value);
			default:
				((Number)object2).intValue();
				return SwiftlyTextTableKt.updateHeadline(this.changedFlags, (Composer)object, (SwiftlyHeadlineViewState)this.value);
		}
	}
}
