/*
 * Refreshes a four-slot product card whenever a banner page becomes selected, and colors tab
 * titles and switches the shown logistics package when a tab is chosen. On selection it looks up
 * the product at that position in the shared list held by the Ref and fills each slot with the
 * image and minimum price of the matching entry in smartFourLgsList. Slot one is filled at once,
 * while the image loads for slots two to four are posted to the banner at staggered delays. Scroll
 * callbacks are left empty.
 */
package com.dalvitro.dalvitro.view.adapter

import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.GlideUtils
import com.garrivan.domain.entity.ProductEntity
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref

/**
 * The Ref is read on every callback rather than copied, so whatever list it holds at that moment
 * is used, including inside the delayed runnables.
 */
class ItemSmartCardPageChangeListener(
    private val productBannerList: Ref.ObjectRef<ArrayList<ProductEntity>>,
    private val adapter: ProductCollectionVideoNoFootAdapter,
    private val holder: ProductCollectionVideoNoFootAdapter.ItemSmartCardViewHolder
) :
    OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Nothing is updated when the product's smartFourLgsList is null. The outer catch covers a
     * position that falls outside the product list.
     */
    override fun onPageSelected(position: Int) {
        try {
            if (productBannerList.element[position].smartFourLgsList != null) {
                // Each slot has its own try, so a short list only leaves the later slots
                // untouched. For example, with three entries slots one to three are filled, and
                // slot four's runnable throws at 200 ms and is caught, so iv04 and tv04 keep their
                // previous content.
                try {
                    GlideUtils.loadImageView(
                        adapter.context,
                        UrlMapper.getMediumBitmapUrl(
                            productBannerList.element.get(
                                position
                            ).smartFourLgsList[0].pcMainImage
                        ),
                        holder.binding.iv01
                    )
                    holder.binding.tv01.text =
                        productBannerList.element[position].smartFourLgsList[0].minPrice.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // The runnable runs after this try block has returned, so its exceptions need
                    // the inner catch. The label tv02 is set right away, before the image arrives.
                    holder.binding.banner.postDelayed({
                        try {
                        GlideUtils.loadImageView(
                            adapter.context,
                            UrlMapper.getMediumBitmapUrl(
                                productBannerList.element.get(
                                    position
                                ).smartFourLgsList[1].pcMainImage
                            ),
                            holder.binding.iv02
                        )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 100)
                    holder.binding.tv02.text =
                        productBannerList.element[position].smartFourLgsList[1].minPrice.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Delays of 100, 150 and 200 ms spread the three image loads out on the
                    // banner's message queue instead of starting them together.
                    holder.binding.banner.postDelayed({
                        try {
                        GlideUtils.loadImageView(
                            adapter.context,
                            UrlMapper.getMediumBitmapUrl(
                                productBannerList.element.get(
                                    position
                                ).smartFourLgsList[2].pcMainImage
                            ),
                            holder.binding.iv03
                        )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 150)
                    holder.binding.tv03.text =
                        productBannerList.element[position].smartFourLgsList[2].minPrice.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Unlike slots two and three, this slot sets its price label inside the
                    // delayed runnable, so tv04 changes only after the 200 ms delay.
                    holder.binding.banner.postDelayed({
                        try {
                        GlideUtils.loadImageView(
                            adapter.context,
                            UrlMapper.getMediumBitmapUrl(
                                productBannerList.element.get(
                                    position
                                ).smartFourLgsList[3].pcMainImage
                            ),
                            holder.binding.iv04
                        )

                        holder.binding.tv04.text =
                            productBannerList.element[position].smartFourLgsList[3].minPrice.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 200)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
