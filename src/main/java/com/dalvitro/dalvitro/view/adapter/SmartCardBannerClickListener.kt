/*
 * Handles a tap on a smart-card banner. It opens the product's deep link, then sends a
 * click-tracking event.
 */
package com.dalvitro.dalvitro.view.adapter

import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.garrivan.domain.entity.ProductEntity
import com.youth.banner.listener.OnBannerListener

class SmartCardBannerClickListener(private val product: ProductEntity,private val productAdapter: ProductCollectionVideoNoFootAdapter): OnBannerListener<ProductEntity> {
    /**
     * Navigation and tracking use the product captured at construction.
     */
    override fun OnBannerClick(data: ProductEntity?, position: Int) {
        if (product.deepLink != null) {
            // The slot is passed 1-based, so banner position 0 is sent as "1".
            NavigatorUtils.navigateNextStep(
                product.deepLink,
                productAdapter.context,
                null,
                null,
                null,
                true,
                "",
                "",
                "",
                "",
                "list",
                (position + 1).toString(),
                "1",
                product.enTitle.isEmptyNoBlank()
            )
            // A failure in tracking is printed and ignored. Navigation has already started before
            // this runs.
            try {
                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                    "PitPositionClick",
                    "list",
                    (position + 1).toString(),
                    "1",
                    product.enTitle.isEmptyNoBlank(),
                    "",
                    productAdapter.pagerTitle
                )
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }

}
