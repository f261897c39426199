/*
 * Kind 0 only logs an add-to-list action and returns Unit. Any other kind converts a
 * LandingPageView into BriveTecPageDetails. The conversion walks the view's items in order and
 * turns each into at most one page content entry. The page title is taken separately from the
 * first title item.
 */
package app.callbacks5

import com.caltano.platform.data.brandlandingpage.impl.ext.toAdPlacement
import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageContent
import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageDetails
import com.caltano.platform.objects.toListOfPairs
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageView
import com.caltano.platform.util.logger

class MaximalCircularOrLandingPageMapper(
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // Kind 0 ignores p1, even when it is null, and returns Unit after logging.
            0 -> {
                logger.d { "SwiftlySelmeTor 'Maximal None' Add To List Button Action" }
                Unit
            }
            else -> {
                // Other kinds need a non-null LandingPageView: null throws NullPointerException
                // and any other type throws ClassCastException.
                val view = p1!! as LandingPageView
                // mapNotNull keeps item order and drops items that yield null, such as those
                // carrying only a title item or no known DTO.
                val contents = view.items.mapNotNull { item ->
                    when {
                        item.adItemDTO != null -> item.adItemDTO?.toAdPlacement()
                        item.offerGridItemDTO != null -> item.offerGridItemDTO?.let { dto ->
                            BriveTecPageContent.CouponGrid(dto.offers)
                        }
                        item.offerListItemDTO != null -> item.offerListItemDTO?.let { dto ->
                            BriveTecPageContent.CouponList(dto.offers, dto.title ?: "")
                        }
                        item.productGridItemDTO != null -> item.productGridItemDTO?.let { dto ->
                            BriveTecPageContent.ProductGrid(dto.products)
                        }
                        item.productListItemDTO != null -> item.productListItemDTO?.let { dto ->
                            BriveTecPageContent.ProductList(dto.products, dto.title ?: "")
                        }
                        item.rebateGridItemDTO != null -> item.rebateGridItemDTO?.let { dto ->
                            BriveTecPageContent.RebateGrid(dto.rebateIds)
                        }
                        item.rebateListItemDTO != null -> item.rebateListItemDTO?.let { dto ->
                            BriveTecPageContent.RebateList(dto.rebateIds, dto.title ?: "")
                        }
                        item.videoItemDTO != null -> item.videoItemDTO?.let { dto ->
                            // Aspect ratio comes as "width:height"; 2.0 is used when it is missing or malformed.
                            val videoAspectRatio = dto.videoAspectRatio
                            // The default stays when the ratio is null or blank, does not split
                            // into two parts, or is not numeric.
                            var aspectRatio = 2.0f
                            if (videoAspectRatio != null && videoAspectRatio.isNotBlank()) {
                                // For example, "16:9" splits into two parts and gives 16f / 9f,
                                // about 1.78, while "16:9:1" has three parts and keeps 2.0.
                                val parts = videoAspectRatio.trim().split(":")
                                try {
                                    if (parts.size == 2) {
                                        aspectRatio = parts[0].toFloat() / parts[1].toFloat()
                                    }
                                } catch (e: NumberFormatException) {
                                    logger.d(e.toString())
                                }
                            }
                            BriveTecPageContent.Video(
                                aspectRatio,
                                dto.secondsToPlay.toInt(),
                                dto.startAt.toInt(),
                                dto.title ?: "",
                                dto.url,
                            )
                        }
                        // Fields pass through unchanged except nutrition info, which becomes
                        // name/value pairs, or null when absent.
                        item.recipeItemDTO != null -> item.recipeItemDTO?.let { dto ->
                            BriveTecPageContent.Recipe(
                                dto.title,
                                dto.imageUrl,
                                dto.preparationTime,
                                dto.cookTime,
                                dto.totalTime,
                                dto.yields,
                                dto.servings,
                                dto.calories,
                                dto.ingredients,
                                dto.directions,
                                dto.description,
                                dto.additionalText,
                                dto.nutritionInfo?.map { Pair(it.name, it.value) }?.toListOfPairs(),
                                dto.foodAllergies,
                                dto.type,
                            )
                        }
                        else -> null
                    }
                }
                // The title comes from the first item with a title DTO, independent of contents; a
                // null title or no such item yields an empty string.
                val title = view.items.firstOrNull { it.titleItemDTO != null }?.titleItemDTO?.title ?: ""
                // Contents are copied into a new ArrayList before the details are built.
                BriveTecPageDetails(ArrayList(contents), title)
            }
        }
    }
}
