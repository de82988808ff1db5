/*
 * A suspend function object that queries products for a fixed list of SKUs. invoke casts
 * owner.billing to PurchaseRepository, so any other billing type throws ClassCastException, and
 * errors from the query propagate to the caller.
 */
package app.core

import kotlin.coroutines.Continuation

/** Asks the store for the products of skus (a merged suspend lambda; continuation and id unused). */
class ProductInfoQuery(
    private val owner: ConfigHandler,
    private val skus: List<String>,
    continuation: Continuation<*>?,
    id: Int,
) : suspend () -> List<ProductInfo> {
    override suspend fun invoke(): List<ProductInfo> = (owner.billing as PurchaseRepository).queryProducts(skus)
}
