/*
 * Provides the messages list view model through Koin and holds a private serializer lookup for
 * parametrized classes. The lookup builds serializers for the given type arguments from an empty
 * serializers module, then resolves the class's parametrized serializer with them, passing the
 * first argument's classifier. The file-wide suppression lets this code reference internal members
 * of the serialization library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package inbox

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor
import com.caltano.platform.feature.inbox.presentation.messageslist.DefaultMessagesListViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import org.koin.core.module.Module
import org.koin.dsl.module
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The DI module that provides the [DefaultMessagesListViewModel].
 */
public fun inboxModule(): Module = module {
    // factory creates a new view model on each request instead of sharing one, and the dispatcher
    // is resolved by the viewModelDispatcher qualifier.
    factory {
        DefaultMessagesListViewModel(
            get<DefaultInboxInteractor>(),
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>(),
        )
    }
}

/**
 * Looks up the serializer of a class parametrized with serializers for the given type arguments.
 */
private val parametrizedSerializerLookup: (KClass<Any>, List<KType>) -> KSerializer<out Any?>? = { clazz, types ->
    val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
    clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
}
