/*
 * Koin factory and list saver sharing one Function2, picked by kind: 0 builds a
 * DefaultCategoryListViewModel from a Koin Scope, and any other kind turns a List of
 * AnnotatedString.Range into an ArrayList of saved values, one per range in the same order. The
 * view-model branch resolves four dependencies, and only the dispatcher lookup is qualified.
 */
package app.di.factories;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor;
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor;
import com.caltano.platform.feature.products.presentation.categorylist.DefaultCategoryListViewModel;
import com.caltano.platform.framework.mvi.ViewModelDependencies;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.di2.KoinClassRefs;

public final class CategoryListModelFactory implements Function2 {
    public final int kind;

    public CategoryListModelFactory(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Scope viewModelOf = (Scope) obj;
                // Only this lookup sees the ParametersHolder, via KoinClassRefs.kotlinClassOf; the
                // later get calls pass null parameters.
                DefaultTaxonomyInteractor taxonomyInteractor = (DefaultTaxonomyInteractor) viewModelOf.get(KoinClassRefs.kotlinClassOf(viewModelOf, "$this$factory", (ParametersHolder) obj2, "it", DefaultTaxonomyInteractor.class), null, null);
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) viewModelOf.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.getViewModelDispatcher(), null);
                ViewModelDependencies dependencies = (ViewModelDependencies) viewModelOf.get(Reflection.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                UserHomeStoreInteractor userHomeStoreInteractor = (UserHomeStoreInteractor) viewModelOf.get(Reflection.getOrCreateKotlinClass(UserHomeStoreInteractor.class), null, null);
                return new DefaultCategoryListViewModel(taxonomyInteractor, userHomeStoreInteractor, dispatcher, dependencies);
            default:
                SaverScope listSaver = (SaverScope) obj;
                List it = (List) obj2;
                // Sized to the input up front; a list of three ranges gives three saved entries at
                // indexes 0 to 2.
                ArrayList arrayList = new ArrayList(it.size());
                int size = it.size();
                // The text library keeps its range saver private, so it is read from its field.
                Saver rangeSaver;
                try {
                    // The field is looked up on every call and before the loop, so even an empty
                    // list needs it to resolve.
                    Field field = SaversKt.class.getDeclaredField("AnnotationRangeSaver");
                    field.setAccessible(true);
                    rangeSaver = (Saver) field.get(null);
                } catch (ReflectiveOperationException e) {
                    // A missing or inaccessible field surfaces as IllegalStateException wrapping
                    // the reflective cause, and no list is returned.
                    throw new IllegalStateException(e);
                }
                // Each element must be an AnnotatedString.Range, or the cast fails partway through
                // the loop.
                for (int i = 0; i < size; i++) {
                    arrayList.add(SaversKt.save((AnnotatedString.Range) it.get(i), rangeSaver, listSaver));
                }
                return arrayList;
        }
    }
}
