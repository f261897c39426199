/*
 * Adapts a measure policy to a two-argument function of a subcompose measure scope and
 * Constraints, and pairs each measure pass with the captured item content factory.
 */
package app.lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;

public final class LazyLayoutMeasureLambda implements Function2 {
    public final /* synthetic */ LazyLayoutItemContentFactory $itemContentFactory;
    public final /* synthetic */ LazyLayoutMeasurePolicy $measurePolicy;

    public LazyLayoutMeasureLambda(LazyLayoutItemContentFactory lazyLayoutItemContentFactory,
                                   LazyLayoutMeasurePolicy lazyLayoutMeasurePolicy) {
        $itemContentFactory = lazyLayoutItemContentFactory;
        $measurePolicy = lazyLayoutMeasurePolicy;
    }

    public Object invoke(Object scopeObj, Object constraintsObj) {
        SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) scopeObj;
        Constraints constraints = (Constraints) constraintsObj;
        // A new LazyLayoutMeasureScopeImpl wraps the factory and this pass's scope on every call,
        // so no scope object is reused between passes. The policy's result is returned as is, with
        // constraints.a as its second argument.
        return $measurePolicy
                .measure_0kLqBqw(new LazyLayoutMeasureScopeImpl($itemContentFactory,
                        subcomposeMeasureScope),
                        constraints.a);
    }
}
