/*
 * Function0 with two behaviours chosen by variant: variant 0 treats the target as a list of KType
 * and returns the classifier of the first type; any other variant treats it as a
 * DefaultHomePageViewModel and sends a shop-click intent when a shop URL is configured. The target
 * is stored untyped and cast on each invoke, so the object given to the constructor must match the
 * variant.
 */
package inbox;

import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.resources.AndroidSwiftlyStringProvider;
import com.caltano.platform.resources.Strings;
import com.caltano.platform.resources.SwiftlyStringProvider;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class HomePageShopClickAction implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    public final Object target;

    public HomePageShopClickAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // An empty list makes get(0) throw IndexOutOfBoundsException.
                return ((KType) ((List) this.target).get(0)).getClassifier();
            default:
                DefaultHomePageViewModel defaultHomePageViewModel = (DefaultHomePageViewModel) this.target;
                String shopValroVanUrl = ((AppConfigurationProviderImpl) defaultHomePageViewModel.getViewModelDependencies().getAppConfigurationProvider()).getHomePageConfiguration().getShopValroVanUrl();
                SwiftlyStringProvider swiftlyStringProvider = defaultHomePageViewModel.getViewModelDependencies().getStringProvider();
                // The title is resolved before the URL check, so the string lookup runs even when
                // no intent is sent.
                String title = ((AndroidSwiftlyStringProvider) swiftlyStringProvider).string(Strings.valrovan_destination_shop);
                // Without a configured URL nothing is sent and Unit is still returned; otherwise
                // the intent asks for the URL to open in an external browser with the localized
                // title and the external-URL screen name.
                if (shopValroVanUrl != null) {
                    defaultHomePageViewModel.onIntent(new HomePageIntent.OnShopClick(shopValroVanUrl, DisplayType.ExternalBrowser, null, title, ScreenName.ExternalUrlEvent));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
