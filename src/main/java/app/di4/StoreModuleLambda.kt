/*
 * Holds three behaviours behind one single-argument function, chosen by caseId. Case 0 and the
 * default case expect a Koin Module, register singleton definitions on it and return Unit. Case 1
 * expects a StoreInformation and returns a StoreDetailV2. The secondary constructor ignores its
 * argument and fixes caseId to 1. Each singleton body runs when its type is first requested, not
 * at registration, so dependencies between the definitions are resolved at that later point.
 */
package app.di4

import com.caltano.platform.data.shoppinglist.impl.database.DatabaseDriverFactory
import com.caltano.platform.data.store.detail.DefaultStoreDetailRemoteDataSource
import com.caltano.platform.data.store.detail.toDepartmentHoursDomain
import com.caltano.platform.data.store.detail.toDomain
import com.caltano.platform.data.store.detail.toStoreHoursDomain
import com.caltano.platform.domain.store.model.StorePhoneNumber
import com.caltano.platform.domain.store.model.StoreWebLink
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesRemoteDataSource
import com.caltano.platform.feature.storedirectory.data.repository.DefaultStoreAutoCompleteRepository
import com.caltano.platform.feature.storedirectory.data.source.DefaultStoreAutoCompleteRemoteDataSource
import com.caltano.platform.feature.storedirectory.data.source.StoreAutoCompleteRemoteDataSource
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.StoreAutoCompleteBackend
import com.caltano.platform.util.date.toLocalDate
import org.koin.core.module.Module

class StoreModuleLambda(
    val caseId: Int,
) : (Any?) -> Any? {
    // Store detail mapping; the data source itself is not kept.
    constructor(source: DefaultStoreDetailRemoteDataSource) : this(1)

    override fun invoke(value: Any?): Any? =
        when (caseId) {
            0 -> {
                (value as Module).single { DatabaseDriverFactory(get()) }
                Unit
            }
            1 -> {
                // Any value that is not a StoreInformation throws here.
                val info = value as com.caltano.platform.swiftlyservice.stores.model.StoreInformation
                // Each phone number gets a new random UUID, so mapping the same StoreInformation
                // twice gives different ids. Hours are mapped against the date taken from
                // SystemTimeProvider at the time of mapping. A null darkStore becomes false.
                com.caltano.platform.domain.store.model.StoreDetailV2(
                    storeId = info.storeId,
                    displayName = info.displayName,
                    location = info.location.toDomain(),
                    phoneNumbers =
                        info.phoneNumbers.mapTo(ArrayList()) { num ->
                            StorePhoneNumber(
                                id = java.util.UUID.randomUUID().toString(),
                                value = num.value,
                                description = num.description,
                            )
                        },
                    hours = info.hours.toStoreHoursDomain(com.caltano.platform.util.SystemTimeProvider.now(true).toLocalDate()),
                    amenities = info.amenities,
                    payments = info.payments,
                    waysToShop =
                        info.waysToShop.mapNotNullTo(ArrayList()) {
                            // Entries for which fromValue yields null are left out, so the result
                            // can be shorter than the input list.
                            com.caltano.platform.domain.priretix.model.WaysToShop
                                .fromValue(it)
                        },
                    departments =
                        info.departments.mapTo(ArrayList()) { dept ->
                            com.caltano.platform.domain.store.model.StoreDepartment(
                                displayName = dept.displayName,
                                hours = dept.hours.toDepartmentHoursDomain(),
                                description = dept.description,
                            )
                        },
                    webLinks =
                        info.webLinks.mapTo(ArrayList()) {
                            // Only the name and url of each link are copied.
                            StoreWebLink(
                                name = it.name,
                                url = it.url,
                            )
                        },
                    languages = info.languages,
                    darkStore = info.darkStore ?: false,
                )
            }
            else -> {
                (value as Module).single {
                    // Both API arguments are resolved by the type of their constructor parameter.
                    DefaultStoreLocatorRemoteDataSource(
                        storesV2Api = get(),
                        storesApi = get(),
                        systemTimeProvider = get(),
                    )
                }
                // The explicit type argument registers the repository under its concrete class.
                value.single<DefaultStoreLocatorRepository> { DefaultStoreLocatorRepository(geocoder = get(), remoteDataSource = get()) }
                value.single<StoreAutoCompleteRemoteDataSource> {
                    // The backend is read from configuration on first resolution. With a provider
                    // that is not AppConfigurationProviderImpl, that first resolution throws.
                    if ((get<AppConfigurationProvider>() as AppConfigurationProviderImpl).sdkConfiguration.storeAutoCompleteBackend ==
                        StoreAutoCompleteBackend.GooglePlaces
                    ) {
                        // The SDK instance is not kept, but resolving it makes the GooglePlaces
                        // branch fail if no GooglePlacesNativeSdk is bound.
                        get<GooglePlacesNativeSdk>()
                        GooglePlacesRemoteDataSource()
                    } else {
                        DefaultStoreAutoCompleteRemoteDataSource()
                    }
                }
                value.single<DefaultStoreAutoCompleteRepository> {
                    // The resolved data source is not handed to the repository, yet resolving it
                    // first creates the data source singleton and checks that it is bound.
                    get<StoreAutoCompleteRemoteDataSource>()
                    DefaultStoreAutoCompleteRepository()
                }
                Unit
            }
        }
}
