package app.compose.support

import androidx.lifecycle.ViewModel
import org.koin.viewmodel.factory.KoinViewModelFactory
import kotlin.reflect.KClass

/**
 * Helper object for ViewModel resolution through Koin with a [KClass].
 */
public object ViewModelResolver {
    
    /**
     * Resolves a ViewModel instance using Koin DI with the given class reference.
     * 
     * @param viewModelKClass The KClass of the ViewModel to create
     * @param owner The ViewModelStoreOwner (e.g., LocalViewModelStoreOwner.current)
     * @param creationExtras The CreationExtras for ViewModel scope (e.g., defaultExtras(owner))
     * @param scope The Koin scope to use for dependency resolution (e.g., currentKoinScope())
     * @return The ViewModel instance cast to T
     * @throws IllegalArgumentException if the class is local or anonymous
     */
    public fun <T : ViewModel> resolveViewModel(
        viewModelKClass: KClass<T>,
        owner: androidx.lifecycle.ViewModelStoreOwner,
        creationExtras: androidx.lifecycle.viewmodel.CreationExtras,
        scope: org.koin.core.scope.Scope
    ): T {
        val factory = KoinViewModelFactory(viewModelKClass, scope)
        // Instances are kept in the owner's store, so later calls with the same owner and class
        // return the existing ViewModel.
        val provider = androidx.lifecycle.ViewModelProvider(
            owner.viewModelStore,
            factory,
            creationExtras
        )
        // The key follows ViewModelProvider's default-key format for a class. A class without a
        // qualified name cannot form the key, so it is rejected.
        return provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (
                viewModelKClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            ),
            viewModelKClass
        )

    }

    /**
     * The form that the Compose-compiled Java routes call: the owner first, then the class; the
     * composer is not used.
     */
    @JvmStatic
    public fun <T : ViewModel> resolveViewModel(
        owner: androidx.lifecycle.ViewModelStoreOwner,
        viewModelKClass: KClass<T>,
        creationExtras: androidx.lifecycle.viewmodel.CreationExtras,
        scope: org.koin.core.scope.Scope,
        composer: androidx.compose.runtime.Composer,
    ): T = resolveViewModel(viewModelKClass, owner, creationExtras, scope)
}
