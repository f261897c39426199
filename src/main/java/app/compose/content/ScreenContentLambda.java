/*
 * One Function2 class dispatches on kind to three composable bodies, each taking a composer and
 * changed flags. Kind 0 emits one map marker per store listed in a MutableState holding the store
 * map view state. Kind 1 shows the wallet screen for a view model. Any other kind draws the
 * supporting text under a date input, coloured by the input's status. The target field is the
 * object the chosen body casts and reads, so kind and target must match at construction; a
 * mismatched non-null target throws ClassCastException on the first invoke.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.Saver;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextKt;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle;
import com.caltano.platform.compose.loyalty.wallet.WalletScreenKt;
import com.caltano.platform.compose.priretix.map.StoreLocatorMapScreenKt;
import com.caltano.platform.framework.compose.JavaComposeBridge;
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState;
import com.caltano.platform.feature.priretix.presentation.util.StoreLocatorMapMarkerViewState;
import com.caltano.platform.ui.componentCore.SwiftlyDateInputViewState;
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.compose.errors.NoWhenBranchHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the body that invoke runs: 0 for store markers, 1 for the wallet, any other value
     * for date input supporting text. It is fixed at construction.
     */
    public final int kind;
    public final Object target;

    // Always builds the wallet screen variant.
    public ScreenContentLambda(AndroidWalletCompositeViewModel androidWalletCompositeViewModel, int i) {
        this.kind = 1;
        this.target = androidWalletCompositeViewModel;
    }

    /**
     * The caller must pass a target matching kind: a MutableState holding the store map view state
     * for 0, the wallet view model for 1, and a date input view state for any other value.
     */
    public ScreenContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean z = false;
        Object obj3 = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MutableState mutableState = (MutableState) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Uses the same skip rule as the other bodies: the body runs unless the low two
                // bits equal 2, or the runtime forces it through bit 0.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // The store list is read through getValue inside the body, so a new value in
                    // the MutableState makes this block recompose. A null list emits nothing.
                    List list = ((StoreLocatorMapViewState) mutableState.getValue()).getStoresData();
                    // The two branches use replace groups with different keys, so switching
                    // between having no store list and having one replaces the old group's slots
                    // instead of reusing them.
                    if (list == null) {
                        composerImpl.startReplaceGroup(1231244860);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1231244861);
                        Iterable iterable = (Iterable) list;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            Object[] keys = new Object[2];
                            StoreLocatorMapMarkerViewState storeLocatorMapMarkerViewState = (StoreLocatorMapMarkerViewState) iterator.next();
                            // A movable group keyed by store id keeps each store's remembered
                            // marker state and click handler attached to that store when the list
                            // is reordered, instead of matching them by position.
                            composerImpl.startMovableGroup(-324275192, storeLocatorMapMarkerViewState.getId());
                            keys[0] = storeLocatorMapMarkerViewState.getId();
                            keys[1] = storeLocatorMapMarkerViewState.getMapPinViewState();
                            // Creates or restores the marker state for this store id, starting
                            // from the store's latitude and longitude.
                            MarkerState rememberMarkerState = MarkerKt.rememberMarkerState(storeLocatorMapMarkerViewState.getId(), new LatLng(storeLocatorMapMarkerViewState.getLatitude(), storeLocatorMapMarkerViewState.getLongitude()), composerImpl, 0, 0);
                            boolean changedInstance = composerImpl.changedInstance(storeLocatorMapMarkerViewState);
                            Object rememberedValue = composerImpl.rememberedValue();
                            // A new MarkerClickLambda is built only when this marker view state is
                            // a different instance from the last composition, or when nothing is
                            // remembered yet. Otherwise the remembered Function1 instance is
                            // reused.
                            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new MarkerClickLambda(storeLocatorMapMarkerViewState);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            Function1 function1 = (Function1) rememberedValue;
                            // Wraps a new MapMarkerPinLambda for this store as the marker's pin
                            // content, kept under a fixed key by rememberComposableLambda.
                            ComposableLambdaImpl pinContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2089470737, true, new MapMarkerPinLambda(storeLocatorMapMarkerViewState), composerImpl, 54);
                            Saver saver = MarkerState.Companion.getSaver();
                            // keys holds the store id and the pin view state; StoreMarker receives
                            // them with the marker state, the click handler and the pin content.
                            StoreLocatorMapScreenKt.StoreMarker(keys, rememberMarkerState, function1, pinContent, composerImpl, 0);
                            composerImpl.endMovableGroup();
                            arrayList.add(Unit.INSTANCE);
                        }
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                AndroidWalletCompositeViewModel androidWalletCompositeViewModel = (AndroidWalletCompositeViewModel) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are dropped; getClass only throws NullPointerException if
                // they are null. WalletScreen instead receives updateChangedFlags(1), which sets
                // only bit 0, the bit the other bodies forward to shouldExecute.
                WalletScreenKt.WalletScreen(androidWalletCompositeViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                SwiftlyDateInputViewState swiftlyDateInputViewState = (SwiftlyDateInputViewState) obj3;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                if (composerImpl4.shouldExecute(z, intValue2 & 1)) {
                    String str = swiftlyDateInputViewState.getSupportingText();
                    // Null, empty or whitespace-only supporting text becomes null and takes the
                    // empty branch; for example, "  " draws nothing.
                    String str2 = str == null || StringsKt.isBlank(str) ? null : str;
                    if (str2 == null) {
                        composerImpl4.startReplaceGroup(734183945);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(734183946);
                        SwiftlyTypography swiftlyTypography = SwiftlyTypography.CaptionRegular;
                        // The status ordinal picks the text colour from the theme colour set: 0
                        // gives the secondary on-surface colour, 1 the text input error colour,
                        // and 2 the disabled supporting text colour. Any other ordinal throws
                        // through NoWhenBranchHelper.
                        int ordinal = swiftlyDateInputViewState.getStatus().ordinal();
                        long supportingTextColor;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw NoWhenBranchHelper.throwNoWhenBranch(composerImpl4, 1633956180);
                                }
                                // Each colour branch has its own keyed replace group around its
                                // consume call, so a change of status swaps groups instead of
                                // reusing another branch's slots.
                                composerImpl4.startReplaceGroup(1633962595);
                                supportingTextColor = composerImpl4.consume(SwiftlyThemeKt.LocalSwiftlyColors).getDisabledSupportingTextColor_0d7_KjU();
                                composerImpl4.endReplaceGroup();
                            } else {
                                composerImpl4.startReplaceGroup(1633960406);
                                supportingTextColor = composerImpl4.consume(SwiftlyThemeKt.LocalSwiftlyColors).getTextInputError_0d7_KjU();
                                composerImpl4.endReplaceGroup();
                            }
                        } else {
                            composerImpl4.startReplaceGroup(1633958016);
                            supportingTextColor = composerImpl4.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutOnSurfaceSecondary_0d7_KjU();
                            composerImpl4.endReplaceGroup();
                        }
                        // Draws the text in caption regular style with the chosen colour. The
                        // default mask 1018 (binary 1111111010) leaves bits 0 and 2 clear,
                        // matching the text and style arguments that are supplied; the set bits
                        // mark the remaining parameters as defaults.
                        SwiftlyTextKt.SwiftlyText_Jc_Ojqo(str2, null, JavaComposeBridge.swiftlyTextStyle(swiftlyTypography, supportingTextColor), 0L, 0, 0, 0, 0, false, composerImpl4, 0, 1018);
                        composerImpl4.endReplaceGroup();
                    }
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
