package app.samples;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.saveable.SaverKt.Saver$1;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;

import app.util.strings.StringIndexAppender;

import com.caltano.platform.componentlibrary.compose.container.swiftlycategorygrid.SwiftlyCategoryGridKt;
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState;
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState.Companion;
import com.caltano.platform.ui.componentCore.SwiftlyTileSize;
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Selector 0 draws the category grid sample, 1 builds a visibility tracker state, and any other
 * value returns a two-element list built from a paragraph style.
 */
public final class CategoryGridSampleLambda implements Function2 {
    public final int selector;

    public CategoryGridSampleLambda(int i) {
        selector = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    boolean dirty = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, forced)) {
                        List builder = CollectionsKt.createListBuilder();
                        // Ten tiles, for i from 0 to 9, each labelled from "Category " and its
                        // index.
                        for (int i = 0; i < 10; i++) {
                            builder.add(new SwiftlyTileViewState("", StringIndexAppender.append(i, "Category "), null, SwiftlyTileSize.ExtraSmall, false,
                                    false));
                        }
                        List tiles = CollectionsKt.build(builder);
                        SwiftlyCategoryGridKt.SwiftlyCategoryGrid(new SwiftlyCategoryGridViewState("", tiles, (Function1<String, Unit>) id -> Unit.INSTANCE, false),
                                null, impl, 0, 2);
                        // A skeleton grid is drawn after the filled one, so both appear in the
                        // same composition.
                        SwiftlyCategoryGridKt.SwiftlyCategoryGrid(SwiftlyCategoryGridViewState.Companion.skeleton(),
                                null, impl, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // p0 must be a String and p1 a Boolean, or the cast throws.
                return SwiftlyVisibilityTrackerViewState.create((String) p0, (Boolean) p1);
            default:
                {
                    Object[] values = new Object[2];
                    // p0 is not read. The list holds p1's field a, followed by a new
                    // EmojiSupportMatch.
                    values[0] = ((PlatformParagraphStyle) p1).a;
                    SaverKt.Saver$1 saver = SaversKt.a;
                    values[1] = new EmojiSupportMatch();
                    return CollectionsKt.listOf(values);
                }
        }
    }
}
