/*
 * Holds untyped (Any?) -> Any? functions that each cast their argument to the type they expect,
 * then return a fixed result, report fixed names through a callback, or register a Koin singleton.
 * An argument of the wrong type, null included, throws on the cast. The file-level opt-ins and
 * suppressions allow direct calls into Koin's internal definition API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import org.koin.core.qualifier._q

import org.koin.core.definition.Definition

import androidx.compose.material3.SheetValue
import app.consent.ConsentSdkResolver
import com.caltano.platform.feature.consentmanagement.external.AndroidConsentManagerNativeSdk
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Returns true for every SheetValue without inspecting it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val ConsentModuleLambda: (Any?) -> Any? = { value ->
    val sheetValue = value as SheetValue
    true
}

/**
 * Accepts any String and returns Unit.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val ConsentModuleLambda1: (Any?) -> Any? = { value ->
    val text = value as String
    Unit
}

/**
 * Calls the callback nine times, one name per call, always in this order.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val ConsentModuleLambda2: (Any?) -> Any? = { value ->
    val emit = value as (String) -> Unit
    emit("Action")
    emit("OfferAction")
    emit("ProductAction")
    emit("Remove")
    emit("Reorder")
    emit("SetCompletion")
    emit("UpdateQuantity")
    emit("UpdateTitle")
    emit("WriteInAction")
}

/**
 * Registers a root-scope singleton for AndroidConsentManagerNativeSdk, built by
 * ConsentSdkResolver, with no qualifier or secondary types. SingleInstanceFactory creates it on
 * first request and reuses it afterwards.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val ConsentModuleLambda3: (Any?) -> Any? = { value ->
    val module = value as Module
    val sdkInstanceFactory = SingleInstanceFactory<AndroidConsentManagerNativeSdk>(
        beanDefinition = BeanDefinition<AndroidConsentManagerNativeSdk>(
            scopeQualifier = _q("_root_"),
            qualifier = null,
            primaryType = AndroidConsentManagerNativeSdk::class,
            definition = ConsentSdkResolver() as Definition<AndroidConsentManagerNativeSdk>,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
    )
    module.indexPrimaryType(sdkInstanceFactory)
}
