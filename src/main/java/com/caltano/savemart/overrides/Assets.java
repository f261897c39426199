/*
 * Maps platform image and icon keys to the app's own drawables, pairing each key with a wrapped
 * R.drawable resource id. Both maps are built once, when the class is first loaded, from fixed
 * pairs. The images map wraps each id in SwiftlyAndroidImage and the icons map wraps each id in
 * SwiftlyAndroidIcon. They are kept as two maps because their keys and wrappers are of different
 * types.
 */
package com.caltano.savemart.overrides;

import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidIcon;
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidImage;
import com.caltano.platform.resources.images.SemanticImage;
import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import sysnify.com.smrelationshop.R;

/**
 * Holds only static fields, so callers read Assets.images or Assets.icons directly. Both fields
 * are declared as Object, so a reader must cast to Map before looking up a key. MapsKt.mapOf keeps
 * the pairs in the order written, and if a key were listed twice the later pair would replace the
 * earlier one. A key that is left out gives null on lookup. Each drawable named here, for example
 * over_tabhome, has to exist in the app's resources, or the R reference will not compile.
 */
public abstract class Assets {
    // Brand drawables that replace the platform's semantic images
    public static final Object images = MapsKt.mapOf(new Pair[]{new Pair(SemanticImage.BrandLogoLight, new SwiftlyAndroidImage(R.drawable.over_brandlogolight)), new Pair(SemanticImage.WalletAnonymousBanner, new SwiftlyAndroidImage(R.drawable.over_walletanonymousbanner)), new Pair(SemanticImage.WalletAnonymousNarrative1, new SwiftlyAndroidImage(R.drawable.over_walletanonymousnarrative1)), new Pair(SemanticImage.WalletAnonymousNarrative2, new SwiftlyAndroidImage(R.drawable.over_walletanonymousnarrative2)), new Pair(SemanticImage.WalletAnonymousNarrative3, new SwiftlyAndroidImage(R.drawable.over_walletanonymousnarrative3)), new Pair(SemanticImage.WalletAnonymousNarrative4, new SwiftlyAndroidImage(R.drawable.over_walletanonymousnarrative4)), new Pair(SemanticImage.WalletAnonymousNarrative5, new SwiftlyAndroidImage(R.drawable.over_walletanonymousnarrative5)), new Pair(SemanticImage.WalletExplainerBanner, new SwiftlyAndroidImage(R.drawable.over_walletexplainerbanner)), new Pair(SemanticImage.WalletExplainerNarrative1, new SwiftlyAndroidImage(R.drawable.over_walletexplainernarrative1)), new Pair(SemanticImage.WalletExplainerNarrative2, new SwiftlyAndroidImage(R.drawable.over_walletexplainernarrative2)), new Pair(SemanticImage.WalletExplainerNarrative3, new SwiftlyAndroidImage(R.drawable.over_walletexplainernarrative3)), new Pair(SemanticImage.WalletExplainerNarrative4, new SwiftlyAndroidImage(R.drawable.over_walletexplainernarrative4)), new Pair(SemanticImage.WalletExplainerNarrative5, new SwiftlyAndroidImage(R.drawable.over_walletexplainernarrative5)), new Pair(SemanticImage.WelcomePage1, new SwiftlyAndroidImage(R.drawable.over_welcomepage1)), new Pair(SemanticImage.WelcomePage2, new SwiftlyAndroidImage(R.drawable.over_welcomepage2)), new Pair(SemanticImage.WelcomePage3, new SwiftlyAndroidImage(R.drawable.over_welcomepage3))});
    // Brand drawables that replace the platform's tab bar icons
    public static final Object icons = MapsKt.mapOf(new Pair[]{new Pair(SemanticIcon.TabAccount, new SwiftlyAndroidIcon(R.drawable.over_tabaccount)), new Pair(SemanticIcon.TabHome, new SwiftlyAndroidIcon(R.drawable.over_tabhome)), new Pair(SemanticIcon.TabList, new SwiftlyAndroidIcon(R.drawable.over_tablist)), new Pair(SemanticIcon.TabRewards, new SwiftlyAndroidIcon(R.drawable.over_tabrewards)), new Pair(SemanticIcon.TabScan, new SwiftlyAndroidIcon(R.drawable.over_tabscan))});
}
