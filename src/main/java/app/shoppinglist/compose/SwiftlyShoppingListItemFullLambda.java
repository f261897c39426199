/*
 * Calls the SKU composable of the newer shopping list item with nine captured values: icon, click
 * callback, image, flag, text, decorator, SKU style, badge decorator and modifier. It draws into
 * the Composer passed to invoke and returns Unit. The fields are declared in a different order
 * from the constructor, but the constructor and the SKU call both use the same sequence.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemSKUStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwiftlyShoppingListItemFullLambda implements Function2 {
    public final int $$changed;
    public final SwiftlyImageViewState $image;
    /**
     * Same type as $decorator. The two can be swapped without any compile error, so the
     * constructor's eighth parameter must stay paired with this field and SKU's eighth argument.
     */
    public final SwiftlyDecoratorViewState $badgeDecorator;
    /**
     * Filled from the constructor's sixth parameter and passed as SKU's sixth argument. That
     * position is the only thing that tells it apart from $badgeDecorator.
     */
    public final SwiftlyDecoratorViewState $decorator;
    public final SwiftlyFlagViewState $flag;
    public final SwiftlyIconViewState $icon;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final SwiftlyShoppingListItemSKUStyle $skuStyle;
    public final SwiftlyTextViewState $text;

    public SwiftlyShoppingListItemFullLambda(SwiftlyIconViewState swiftlyIconViewState, Function0 function0, SwiftlyImageViewState swiftlyImageViewState, SwiftlyFlagViewState swiftlyFlagViewState, SwiftlyTextViewState swiftlyTextViewState, SwiftlyDecoratorViewState swiftlyDecoratorViewState, SwiftlyShoppingListItemSKUStyle swiftlyShoppingListItemSKUStyle, SwiftlyDecoratorViewState swiftlyDecoratorViewState2, Modifier modifier, int i) {
        this.$icon = swiftlyIconViewState;
        this.$onClick = function0;
        this.$image = swiftlyImageViewState;
        this.$flag = swiftlyFlagViewState;
        this.$text = swiftlyTextViewState;
        this.$decorator = swiftlyDecoratorViewState;
        this.$skuStyle = swiftlyShoppingListItemSKUStyle;
        this.$badgeDecorator = swiftlyDecoratorViewState2;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * Casts the first argument to Composer. The Integer argument is only null-checked and its
     * value is not read.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument order here matches the constructor exactly, so changing either signature
        // means updating both. Bit 0 of the captured mask is set before updateChangedFlags; for
        // example, 2 becomes 3.
        SwiftlyShoppingListItemKt.SKU(this.$icon, this.$onClick, this.$image, this.$flag, this.$text, this.$decorator, this.$skuStyle, this.$badgeDecorator, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
