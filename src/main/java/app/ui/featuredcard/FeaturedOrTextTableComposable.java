/*
 * The two constructors fix kind by argument type: a featured card state sets kind 0 and a text
 * table state sets kind 1. On invoke, kind 0 calls SwiftlyFeaturedCardKt.updateText with the
 * stored changed mask, modifier and card state. Kind 1 draws the whole table through
 * SwiftlyTextTableKt.SwiftlyTextTable.
 */
package app.ui.featuredcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCardKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlytexttable.SwiftlyTextTableKt;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextTableViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeaturedOrTextTableComposable implements Function2 {
	public final int kind;
	/**
	 * Stored as the common ViewState type. Invoke casts it back according to kind, and the
	 * constructors keep kind consistent with the state's actual type.
	 */
	public final ViewState state;
	public final Modifier modifier;
	public final int changedFlags;

	public FeaturedOrTextTableComposable(SwiftlyFeaturedCardViewState state, Modifier modifier, int changedFlags) {
		this.kind = 0;
		this.state = state;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
	}

	public FeaturedOrTextTableComposable(SwiftlyTextTableViewState state, Modifier modifier, int features, int changedFlags) {
		this.kind = 1;
		this.state = state;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		switch (this.kind) {
			case 0:
				return SwiftlyFeaturedCardKt.updateText(this.changedFlags, (Composer)object, this.modifier, (SwiftlyFeaturedCardViewState)this.state);
			default:
				((Number)object2).intValue();
				// For the table, the mask comes from updateChangedFlags(1), which is the force bit
				// alone. The stored changedFlags goes in as the last argument.
				int n = RecomposeScopeImplKt.updateChangedFlags(1);
				SwiftlyTextTableKt.SwiftlyTextTable((SwiftlyTextTableViewState)this.state, this.modifier, (Composer)object, n, this.changedFlags);
				return Unit.INSTANCE;
		}
	}
}
