/*
 * Serves three unrelated zero-argument lookups chosen by the kind passed with the target. Kind 0
 * names the current display theme as "light" or "dark" from the device's night-mode setting. Kind
 * 1 forwards a click to a shopping list item's handler. Any other kind resolves the banner list
 * navigation router from a Koin scope. Each branch casts the target to the type its kind expects,
 * so a mismatched pair fails with ClassCastException only when invoked, not at construction.
 */
package analytics;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.feature.bannerlist.presentation.koin.CommonBannerListPresentationKoinModuleProviderKt;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.Discount;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.DiscountQualified;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.Qualified;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.Simple;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.TextValue;
import com.caltano.platform.util.SlogKt;
import com.caltano.platform.util.theme.DisplayTheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ThemeNameOrNavigationRouterProvider implements Function0 {
    /**
     * Selects the branch in invoke: 0 for the theme name, 1 for the list item click, anything else
     * for the router lookup.
     */
    public final int kind;
    /**
     * Holds the coordinator, the item view state or the Koin scope, matching the kind; it is kept
     * as Object and cast only in invoke.
     */
    public final Object target;

    /**
     * Takes the target first and then the kind, the reverse of the field order.
     */
    public ThemeNameOrNavigationRouterProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Every branch of the switch below assigns this, so the ordinal lookup afterwards
                // always has a theme.
                DisplayTheme displayTheme;
                // night-mode bits of the UI mode
                switch (((DefaultAnalyticsCoordinator) target).getThemeTracker().context.getResources().getConfiguration().uiMode & 48) {
                    // A masked value of 16 is Android's UI_MODE_NIGHT_NO, meaning the device is in
                    // light mode.
                    case 16: {
                        displayTheme = DisplayTheme.Light;
                        Logger logger = SlogKt.logger;
                        String tag = logger.getTag();
                        Severity severity = Severity.Info;
                        // Logs only when the logger's minimum severity is Info or lower; with a
                        // minimum of Warn the message is skipped, but the theme is still set.
                        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                            logger.processLog(severity, tag, null, "Theme: Light");
                        }
                        break;
                    }
                    // A masked value of 32 is UI_MODE_NIGHT_YES, so dark is chosen.
                    case 32: {
                        displayTheme = DisplayTheme.Dark;
                        Logger logger = SlogKt.logger;
                        String tag = logger.getTag();
                        Severity severity = Severity.Info;
                        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                            logger.processLog(severity, tag, null, "Theme: Dark");
                        }
                        break;
                    }
                    // Any other masked value, such as 0 for an undefined night mode, falls back to
                    // light. It logs a distinct message so the fallback can be told apart from a
                    // real light setting.
                    default: {
                        displayTheme = DisplayTheme.Light;
                        Logger logger = SlogKt.logger;
                        String tag = logger.getTag();
                        Severity severity = Severity.Info;
                        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                            logger.processLog(severity, tag, null, "Theme: Light (Default)");
                        }
                        break;
                    }
                }
                // The string is picked by the enum's ordinal, not its name, so reordering
                // DisplayTheme's constants would swap or break the mapping.
                switch (displayTheme.ordinal()) {
                    case 0:
                        return "light";
                    case 1:
                        return "dark";
                    default:
                        // Reached only if the theme's ordinal is neither 0 nor 1; invoke then
                        // throws instead of returning a name.
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 1: {
                // Each known item variant runs its own click handler. A variant not
                // listed here is ignored, and Unit is still returned.
                OldSwiftlyShoppingListItemViewState oldSwiftlyShoppingListItemViewState = (OldSwiftlyShoppingListItemViewState) target;
                if (oldSwiftlyShoppingListItemViewState instanceof OldSwiftlyShoppingListItemViewState.Discount) {
                    OldSwiftlyShoppingListItemViewState.Discount discount = (OldSwiftlyShoppingListItemViewState.Discount) oldSwiftlyShoppingListItemViewState;
                    discount.getOnClick().invoke();
                } else if (oldSwiftlyShoppingListItemViewState instanceof OldSwiftlyShoppingListItemViewState.Qualified) {
                    OldSwiftlyShoppingListItemViewState.Qualified qualified = (OldSwiftlyShoppingListItemViewState.Qualified) oldSwiftlyShoppingListItemViewState;
                    qualified.getOnClick().invoke();
                } else if (oldSwiftlyShoppingListItemViewState instanceof OldSwiftlyShoppingListItemViewState.Simple) {
                    OldSwiftlyShoppingListItemViewState.Simple simple = (OldSwiftlyShoppingListItemViewState.Simple) oldSwiftlyShoppingListItemViewState;
                    simple.getOnClick().invoke();
                } else if (oldSwiftlyShoppingListItemViewState instanceof OldSwiftlyShoppingListItemViewState.TextValue) {
                    OldSwiftlyShoppingListItemViewState.TextValue textValue = (OldSwiftlyShoppingListItemViewState.TextValue) oldSwiftlyShoppingListItemViewState;
                    textValue.getOnClick().invoke();
                } else if (oldSwiftlyShoppingListItemViewState instanceof OldSwiftlyShoppingListItemViewState.DiscountQualified) {
                    OldSwiftlyShoppingListItemViewState.DiscountQualified discountQualified = (OldSwiftlyShoppingListItemViewState.DiscountQualified) oldSwiftlyShoppingListItemViewState;
                    discountQualified.getOnClick().invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                // Resolves the router from the Koin scope with the banner list's navigation qualifier
                // and no parameters. Koin throws if nothing matches.
                return (BaseNavigationRouter) ((Scope) target).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), CommonBannerListPresentationKoinModuleProviderKt.getNavigationRouterQualifier(), null);
        }
    }
}
