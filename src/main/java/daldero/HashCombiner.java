/*
 * Renders the debug menu's bottom sheet from three configuration sources, each held as a view
 * model plus a Compose State of its view state. Invoked with a sheet id, a Composer and an int, it
 * reads every State's current value at that moment and passes all six to the sheet composable.
 */
package daldero;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Bottom sheet content of the debug menu: shows the sheet with the given id from the current
 * states of the three configuration sources.
 */
public final class HashCombiner implements Function3 {
    /**
     * The three view models receive the sheet's actions; each pairs with the State field of the
     * same source below, in app configuration, feature flags, internal configuration order.
     */
    public final MutableConfigurationViewModel $appConfigurationViewModel;
    public final MutableConfigurationViewModel $featureFlagsViewModel;
    public final MutableConfigurationViewModel $internalConfigurationViewModel;
    public final State $appConfigurationState;
    public final State $featureFlagsState;
    public final State $internalConfigurationState;

    public HashCombiner(MutableConfigurationViewModel appConfigurationViewModel, MutableConfigurationViewModel featureFlagsViewModel, MutableConfigurationViewModel internalConfigurationViewModel, State appConfigurationState, State featureFlagsState, State internalConfigurationState) {
        this.$appConfigurationViewModel = appConfigurationViewModel;
        this.$featureFlagsViewModel = featureFlagsViewModel;
        this.$internalConfigurationViewModel = internalConfigurationViewModel;
        this.$appConfigurationState = appConfigurationState;
        this.$featureFlagsState = featureFlagsState;
        this.$internalConfigurationState = internalConfigurationState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The id and composer arrive untyped; an argument of another type throws
        // ClassCastException here.
        String id = (String) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        // The int argument must be a non-null Integer for the cast above, but whatever it holds,
        // the sheet always receives 0 as its changed flags.
        DebugMenuScreenKt.DebugMenuBottomSheet(id, (MutableConfigurationViewState) this.$appConfigurationState.getValue(), this.$appConfigurationViewModel, (MutableConfigurationViewState) this.$featureFlagsState.getValue(), this.$featureFlagsViewModel, (MutableConfigurationViewState) this.$internalConfigurationState.getValue(), this.$internalConfigurationViewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
