package app.loyalty.di

import org.koin.dsl.ModuleDeclaration

/**
 * One module declaration made of a feature's parts: its platform-specific bindings, its view
 * models and its navigation routers, each declared into the same module.
 */
internal fun createArchitectureDi(
    platformSpecificExtension: ModuleDeclaration = {},
    viewModels: ModuleDeclaration = {},
    navigation: ModuleDeclaration = {},
): ModuleDeclaration = {
    platformSpecificExtension()
    viewModels()
    navigation()
}
