/*
 * Packs three unrelated two-argument functions into one class, selected by the kind field. Kind 0
 * draws the editable list preview. Kind 1 is a Koin factory that resolves four dependencies from
 * the scope and builds a subcategory list view model. Any other kind composes a full-size,
 * horizontally centred lazy column of sample items. Kind 0 and the default branch read the
 * arguments as a composer and a changed-flags integer, while kind 1 reads them as a scope and a
 * parameter holder. Only the factory branch returns something other than Unit.
 */
package app.swipeable;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.SwiftlyEditableListPreviewKt;
import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor;
import com.caltano.platform.feature.products.presentation.subcategorylist.DefaultSubcategoryListViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;

import app.samples.PreviewLambdasKt;

import app.di2.KoinClassRefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ProductsModuleLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke; only the two-argument constructor can store a value other than
     * 0.
     */
    public final int kind;


    // The argument is ignored; this constructor always selects the preview.
    public ProductsModuleLambda(int i) {
        this.kind = 0;
    }

    /**
     * The byte only tells this overload apart from the other one. Here i becomes kind directly, so
     * 1 selects the factory and any value other than 0 or 1 selects the lazy column.
     */
    public ProductsModuleLambda(int i, byte marker) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer previewComposer = (Composer) first;
                ((Integer) second).getClass();
                // The changed flags are forced to 1 whatever the incoming integer was; the cast on
                // second above still rejects a null or non-Integer argument.
                SwiftlyEditableListPreviewKt.SwiftlyEditableListPreview(RecomposeScopeImplKt.updateChangedFlags(1), previewComposer);
                break;
            case 1:
                Scope $this$factory = (Scope) first;
                // The taxonomy interactor is looked up through a class reference built from the
                // scope and the parameters. The other three dependencies use plain class
                // references, and only the dispatcher has a qualifier.
                DefaultTaxonomyInteractor taxonomyInteractor = (DefaultTaxonomyInteractor) $this$factory.get(KoinClassRefs.kotlinClassOf($this$factory, "$this$factory", (ParametersHolder) second, "it", DefaultTaxonomyInteractor.class), null, null);
                StringQualifier dispatcherQualifier = QualifiersKt.getViewModelDispatcher();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) $this$factory.get(
                        Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class),
                        dispatcherQualifier,
                        null
                );
                ViewModelDependencies dependencies = (ViewModelDependencies) $this$factory.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                UserHomeStoreInteractor homeStoreInteractor = (UserHomeStoreInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                // The constructor order differs from the lookup order: the home store interactor
                // goes second and the dispatcher third.
                return new DefaultSubcategoryListViewModel(taxonomyInteractor, homeStoreInteractor, dispatcher, dependencies);
            default:
                Composer composer = (Composer) first;
                int it = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two bits of it decide whether the body runs. When (it & 3) equals 2 the
                // composer may skip, so a value of 2 can skip, while 0 or 3 always runs the body.
                if (composerImpl.shouldExecute((it & 3) != 2, it & 1)) {
                    // The list content lambda is remembered across recompositions.
                    Object content = composerImpl.rememberedValue();
                    // An empty slot means first composition. After that, the stored
                    // animated icon sample items are reused.
                    if (content == Composer.Companion.getEmpty()) {
                        content = PreviewLambdasKt.getAnimatedIconSampleItems();
                        composerImpl.updateRememberedValue(content);
                    }
                    LazyDslKt.LazyColumn(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                            null,
                            null,
                            false,
                            null,
                            Alignment.Companion.getCenterHorizontally(),
                            null,
                            false,
                            null,
                            (Function1) content,
                            composerImpl,
                            805502982,
                            478);
                } else {
                    // When skipping, the composer jumps past this group and keeps what the
                    // previous composition emitted.
                    composerImpl.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
