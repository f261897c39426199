/*
 * Holds the arguments of one invisible button call so that Compose can run that button again by
 * invoking this lambda with a composer. The second argument is cast to Integer and null-checked.
 * The flags passed on come from a fixed constant, not from the caller.
 */
package app.componentlibrary.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.caltano.platform.componentlibrary.compose.util.InvisibleButtonKt;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvisibleButtonLambda implements Function2 {


    public final Function0 onClick;


    public final TestTag testTag;
    public final float width;
    public final float height;
    public final Modifier modifier;


    public final Shape shape;

    /**
     * Keeps the click handler, width, height, modifier, shape and test tag, which invoke passes to
     * the button in the order the button takes them.
     */
    public InvisibleButtonLambda(Function0 function0, float f, float f2, Modifier modifier, Shape shape, TestTag testTag, int i) {
        this.onClick = function0;
        this.width = f;
        this.height = f2;
        this.modifier = modifier;
        this.shape = shape;
        this.testTag = testTag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The same constant goes through updateChangedFlags on every invoke, so the flags never
        // reflect which captured argument changed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(197041);
        InvisibleButtonKt.InvisibleButton_ZUYZQmM(this.onClick, this.width, this.height, this.modifier, this.shape, this.testTag, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
