/*
 * Registers the shopping-list data layer in a Koin module as five singletons: database, API,
 * remote data source, local data source and repository. Registration only records how to build
 * each one. Koin builds a singleton the first time it is requested and hands the same instance to
 * later requests, so the order of registration here does not fix the order of creation. The file
 * also holds two small untyped functions that take a string or a string callback. The file-level
 * opt-in and suppressions allow direct use of Koin's internal definition calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import org.koin.core.qualifier._q
import app.di4.DealsAndShoppingDefinitions
import app.di4.FeatureFactoryLambda
import app.di4.NavigationAndStoreDefinitions
import app.di4.ServiceFactoryLambda
import app.di4.ShoppingRepositoryDefinitions
import com.caltano.platform.data.shoppinglist.ShoppingListActionQueue
import com.caltano.platform.data.shoppinglist.ShoppingListApi
import com.caltano.platform.data.shoppinglist.ShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.ShoppingListRemoteDataSource
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRepository
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.binds

/**
 * Casts its argument to Module and throws on anything else. Each definition pairs a primary class
 * with a lambda from another factory function, in the "_root_" scope and with no qualifier.
 * indexPrimaryType then maps that class to its factory within the module. Only the local data
 * source also gets binds, which adds ShoppingListLocalDataSource and ShoppingListActionQueue as
 * secondary types. Requests for either interface, or for the concrete class, therefore return one
 * shared object. The Definition casts are unchecked, so the compiler cannot confirm each lambda
 * returns the declared type.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "VariableNaming")
internal val ShoppingListModule: (Any?) -> Any? = { value ->
    val module = value as Module
    val dbInstanceFactory = SingleInstanceFactory<ShoppingListDb>(
        beanDefinition = BeanDefinition<ShoppingListDb>(
            scopeQualifier = _q("_root_"),
            qualifier = null,
            primaryType = ShoppingListDb::class,
            definition = FeatureFactoryLambda(0) as Definition<ShoppingListDb>,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
    )
    module.indexPrimaryType(dbInstanceFactory)
    val apiInstanceFactory = SingleInstanceFactory<ShoppingListApi>(
        beanDefinition = BeanDefinition<ShoppingListApi>(
            scopeQualifier = _q("_root_"),
            qualifier = null,
            primaryType = ShoppingListApi::class,
            definition = ServiceFactoryLambda(0, 0) as Definition<ShoppingListApi>,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
    )
    module.indexPrimaryType(apiInstanceFactory)
    val remoteInstanceFactory = SingleInstanceFactory<ShoppingListRemoteDataSource>(
        beanDefinition = BeanDefinition<ShoppingListRemoteDataSource>(
            scopeQualifier = _q("_root_"),
            qualifier = null,
            primaryType = ShoppingListRemoteDataSource::class,
            definition = DealsAndShoppingDefinitions(0) as Definition<ShoppingListRemoteDataSource>,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
    )
    module.indexPrimaryType(remoteInstanceFactory)
    val localInstanceFactory = SingleInstanceFactory<DefaultShoppingListLocalDataSource>(
        beanDefinition = BeanDefinition<DefaultShoppingListLocalDataSource>(
            scopeQualifier = _q("_root_"),
            qualifier = null,
            primaryType = DefaultShoppingListLocalDataSource::class,
            definition = NavigationAndStoreDefinitions(0) as Definition<DefaultShoppingListLocalDataSource>,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
    )
    module.indexPrimaryType(localInstanceFactory)
    KoinDefinition(module, localInstanceFactory)
        .binds(
            arrayOf(
                ShoppingListLocalDataSource::class,
                ShoppingListActionQueue::class
            )
        )
    val repositoryInstanceFactory = SingleInstanceFactory<DefaultShoppingListRepository>(
        beanDefinition = BeanDefinition<DefaultShoppingListRepository>(
            scopeQualifier = _q("_root_"),
            qualifier = null,
            primaryType = DefaultShoppingListRepository::class,
            definition = ShoppingRepositoryDefinitions(0) as Definition<DefaultShoppingListRepository>,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
    )
    module.indexPrimaryType(repositoryInstanceFactory)
}

/**
 * The no-op default of the search bar's (String) -> Unit action. A value that is not a String
 * throws on the cast.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val ShoppingListModule1: (Any?) -> Any? = { value ->
    val text = value as String
    Unit
}

/**
 * Reports "SetCompletion" through the callback and returns Unit.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val ShoppingListModule2: (Any?) -> Any? = { value ->
    val emit = value as (String) -> Unit
    emit("SetCompletion")
}
