/*
 * Declares a private String callback whose body ignores its argument.
 */
package app.samples

private val onNavigationNavigateToProductDetail: (String) -> Unit = {

}
