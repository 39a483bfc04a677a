/*
 * Shows up to two product reviews in a RecyclerView. Each row has the rating, up to six image
 * thumbnails, a like counter, hiding for reported reviews and an on-demand translation. The inner
 * holder's bind fills a row from its CommentEntity. Like and add-more taps go to the host's
 * OnButtonClickListener, and image taps open ShowImageReviewActivity. Translation taps call
 * requestTranlateFont, which fetches text off the main thread, writes the result back into the
 * same CommentEntity and calls notifyItemChanged so bind redraws the row. The entities in products
 * therefore act as the shared state between the adapter, the network callback and the host.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LanguageUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ViewItemReviewBinding
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.view.activity.ShowImageReviewActivity
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.EncodeUtils
import com.garrivan.domain.entity.CommentEntity
import com.garrivan.domain.entity.TargetLanguageTranslateEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.rxjava.BaseResponseObserver
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.RxLife

import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * Context is used to inflate rows, load images, read strings and start activities. Several paths
 * dereference it with !!, so it must be non-null before rows are bound or tapped. mLifecycleOwner
 * scopes translation requests so their results stop arriving once that owner is gone.
 */
class ReviewAllAdapterV2(var mLifecycleOwner: LifecycleOwner?, var context: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder. The caller fills or replaces it and
     * then notifies the adapter. Only the first two entries are ever displayed.
     */
    var products: ArrayList<CommentEntity> = ArrayList()

    var noMoreData = false
    /**
     * When null, like and add-more taps are ignored. It can be set directly or through
     * setOnButtonListener.
     */
    var onButtonClickListener: OnButtonClickListener? = null
    /**
     * Compared with a holder's view type in onViewAttachedToWindow to decide on full-span layout.
     */
    private val VIEW_TYPE_FOOTER = 1
    /**
     * Captured in onAttachedToRecyclerView.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Returns early on an empty list. Otherwise it casts every holder to ItemProductViewHolder,
     * the only type onCreateViewHolder produces, and binds the entry at the same index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (products.size == 0) {
            return
        }
        val childrenHolder: ItemProductViewHolder = holder as ItemProductViewHolder
        val childrenProduct: CommentEntity = products[position]
        childrenHolder.bind(childrenProduct, position)
    }


    /**
     * Passes false for attachToParent because RecyclerView adds the item view to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewItemReviewBinding = ViewItemReviewBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemProductViewHolder(binding)
    }

    // At most two reviews are shown.
    override fun getItemCount(): Int {
        // The count is the list size capped at 2. For example, 5 reviews give 2, 1 gives 1, and an
        // empty list gives 0.
        return if (products == null || products.size == 0) 0 else {
            if (products.size > 2) {
                2
            } else {
                products.size
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Returns when the item view has no layout params yet. In a StaggeredGridLayoutManager, a
     * footer-type row is made to span all columns.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView?.layoutParams ?: return
        if (holder.itemViewType == VIEW_TYPE_FOOTER
            && layoutParams is StaggeredGridLayoutManager.LayoutParams) layoutParams.isFullSpan =
            true
    }


    /**
     * Keeps the binding so that bind and onViewRecycled can reach every child view of the row.
     */
    private inner class ItemProductViewHolder(var binding: ViewItemReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are reused for different comments, so every optional view is first set to GONE
         * and then re-shown from this comment's data. Without the reset, images and sections from
         * a previously bound review would remain visible. The position is captured in the click
         * listeners and used later for notifyItemChanged.
         */
        fun bind(
            comment: CommentEntity,
            position: Int
        ) {
            // The cast requires linerReview to sit inside a RelativeLayout. The row is forced to
            // full width and content height.
            val layoutParams: RelativeLayout.LayoutParams =
                binding.linerReview.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            binding.linerReview.layoutParams = layoutParams
            // Sets the data-binding variable that the layout's own expressions read from.
            binding.comment = comment
            // Shows the translated text stored on the entity by requestTranlateFont, with HTML
            // entities decoded.
            binding.tvTranceLateEnglish.text = EncodeUtils.htmlDecode(comment.translateLgsContent)
            binding.svReviews.setRating(comment.score.toFloat())
            binding.iv01.visibility = View.GONE
            binding.iv02.visibility = View.GONE
            binding.iv03.visibility = View.GONE
            binding.iv04.visibility = View.GONE
            binding.iv05.visibility = View.GONE
            binding.linearFit.visibility = View.GONE
            binding.tvColor.visibility = View.GONE
            binding.iv06.visibility = View.GONE
            binding.iv07.visibility = View.GONE
            binding.iv08.visibility = View.GONE
            binding.linerHeight.visibility = View.GONE
            binding.linerWeight.visibility = View.GONE
            binding.linerBust.visibility = View.GONE
            binding.linerHips.visibility = View.GONE
            binding.linerWaist.visibility = View.GONE
            // The image count picks how many thumbnail slots are loaded and shown. INVISIBLE keeps
            // a slot's space, while GONE removes it. With 3 images, iv01 to iv03 are shown, iv04
            // is INVISIBLE and iv05 to iv08 are GONE. With 5 images, iv01 to iv05 are shown and
            // iv06 to iv08 are INVISIBLE.
            if (comment.images != null && comment.images.size > 0) {
                if (comment.images.size == 1) {
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    binding.iv01.visibility = View.VISIBLE
                    binding.iv02.visibility = View.INVISIBLE
                    binding.iv03.visibility = View.INVISIBLE
                    binding.iv04.visibility = View.INVISIBLE
                    binding.iv05.visibility = View.GONE
                    binding.iv06.visibility = View.GONE
                    binding.iv07.visibility = View.GONE
                    binding.iv08.visibility = View.GONE
                } else if (comment.images.size == 2) {
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[1]),
                        binding.iv02
                    )
                    binding.iv01.visibility = View.VISIBLE
                    binding.iv02.visibility = View.VISIBLE
                    binding.iv03.visibility = View.INVISIBLE
                    binding.iv04.visibility = View.INVISIBLE
                    binding.iv05.visibility = View.GONE
                    binding.iv06.visibility = View.GONE
                    binding.iv07.visibility = View.GONE
                    binding.iv08.visibility = View.GONE
                } else if (comment.images.size == 3) {
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[1]),
                        binding.iv02
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[2]),
                        binding.iv03
                    )
                    binding.iv01.visibility = View.VISIBLE
                    binding.iv02.visibility = View.VISIBLE
                    binding.iv03.visibility = View.VISIBLE
                    binding.iv04.visibility = View.INVISIBLE
                    binding.iv05.visibility = View.GONE
                    binding.iv06.visibility = View.GONE
                    binding.iv07.visibility = View.GONE
                    binding.iv08.visibility = View.GONE
                } else if (comment.images.size == 4) {
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[1]),
                        binding.iv02
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[2]),
                        binding.iv03
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[3]),
                        binding.iv04
                    )
                    binding.iv01.visibility = View.VISIBLE
                    binding.iv02.visibility = View.VISIBLE
                    binding.iv03.visibility = View.VISIBLE
                    binding.iv04.visibility = View.VISIBLE
                    binding.iv05.visibility = View.GONE
                    binding.iv06.visibility = View.GONE
                    binding.iv07.visibility = View.GONE
                    binding.iv08.visibility = View.GONE
                } else if (comment.images.size == 5) {
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[1]),
                        binding.iv02
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[2]),
                        binding.iv03
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[3]),
                        binding.iv04
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[4]),
                        binding.iv05
                    )
                    binding.iv01.visibility = View.VISIBLE
                    binding.iv02.visibility = View.VISIBLE
                    binding.iv03.visibility = View.VISIBLE
                    binding.iv04.visibility = View.VISIBLE
                    binding.iv05.visibility = View.VISIBLE
                    binding.iv06.visibility = View.INVISIBLE
                    binding.iv07.visibility = View.INVISIBLE
                    binding.iv08.visibility = View.INVISIBLE
                } else if (comment.images.size >= 6) {
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[1]),
                        binding.iv02
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[2]),
                        binding.iv03
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[3]),
                        binding.iv04
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[4]),
                        binding.iv05
                    )
                    GlideUtils.loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[5]),
                        binding.iv06
                    )
                    binding.iv01.visibility = View.VISIBLE
                    binding.iv02.visibility = View.VISIBLE
                    binding.iv03.visibility = View.VISIBLE
                    binding.iv04.visibility = View.VISIBLE
                    binding.iv05.visibility = View.VISIBLE
                    binding.iv06.visibility = View.VISIBLE
                    binding.iv07.visibility = View.INVISIBLE
                    binding.iv08.visibility = View.INVISIBLE
                }
            } else {
                binding.iv01.visibility = View.GONE
                binding.iv02.visibility = View.GONE
                binding.iv03.visibility = View.GONE
                binding.iv04.visibility = View.GONE
                binding.iv05.visibility = View.GONE
                binding.iv06.visibility = View.GONE
                binding.iv07.visibility = View.GONE
                binding.iv08.visibility = View.GONE
            }

            // Each thumbnail opens the viewer with the whole list and its own index, from 0 for
            // iv01 to 5 for iv06. The cast requires images to be an ArrayList at runtime. iv07 and
            // iv08 get no listener.
            binding.iv01.setOnClickListener {
                val show = Intent(context, ShowImageReviewActivity::class.java)
                show.putStringArrayListExtra(
                    "urlList",
                    comment.images as ArrayList<String?>?
                )
                show.putExtra("currentPosition", 0)
                context!!.startActivity(show)
            }
            binding.iv02.setOnClickListener {
                val show = Intent(context, ShowImageReviewActivity::class.java)
                show.putStringArrayListExtra(
                    "urlList",
                    comment.images as ArrayList<String?>?
                )
                show.putExtra("currentPosition", 1)
                context!!.startActivity(show)
            }
            binding.iv03.setOnClickListener {
                val show = Intent(context, ShowImageReviewActivity::class.java)
                show.putStringArrayListExtra(
                    "urlList",
                    comment.images as ArrayList<String?>?
                )
                show.putExtra("currentPosition", 2)
                context!!.startActivity(show)
            }
            binding.iv04.setOnClickListener {
                val show = Intent(context, ShowImageReviewActivity::class.java)
                show.putStringArrayListExtra(
                    "urlList",
                    comment.images as ArrayList<String?>?
                )
                show.putExtra("currentPosition", 3)
                context!!.startActivity(show)
            }
            binding.iv05.setOnClickListener {
                val show = Intent(context, ShowImageReviewActivity::class.java)
                show.putStringArrayListExtra(
                    "urlList",
                    comment.images as ArrayList<String?>?
                )
                show.putExtra("currentPosition", 4)
                context!!.startActivity(show)
            }
            binding.iv06.setOnClickListener {
                val show = Intent(context, ShowImageReviewActivity::class.java)
                show.putStringArrayListExtra(
                    "urlList",
                    comment.images as ArrayList<String?>?
                )
                show.putExtra("currentPosition", 5)
                context!!.startActivity(show)
            }
            // numberOfLike falls back to "0" when blank and is inserted into the
            // product_comment_like string resource.
            binding.tvLike.text = isEmptyNoBlank(
                java.lang.String.format(
                    context!!.getString(
                        R.string.product_comment_like,
                        isEmptyNoBlankDef(comment.numberOfLike, "0")
                    )
                )
            )
            // liked counts as true for "true" or "1". The two fallbacks are chosen so that a blank
            // value never matches. For example, a null liked becomes "false" in the first test and
            // "2" in the second, so the unliked icon is loaded.
            if ("true" == isEmptyNoBlankDef(comment.liked, "false")
                || "1" == isEmptyNoBlankDef(comment.liked, "2")
            ) {
                GlideUtils.loadImageView(
                    context,
                    R.mipmap.icon_look_true,
                    binding.ivLike
                )

            } else {
                GlideUtils.loadImageView(
                    context,
                    R.mipmap.icon_look_select,
                    binding.ivLike
                )
            }
            // Passes the bound position and entity to the host together with this adapter, so the
            // host can update the entity and refresh the row.
            binding.llLike.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.onLike(
                        position,
                        comment,
                        this@ReviewAllAdapterV2
                    )
                }
            }
            // reported uses the same "true"/"1" rule as liked. A reported review has its rlContent
            // section hidden.
            if ("true" == isEmptyNoBlankDef(comment.reported, "false") || "1" == isEmptyNoBlankDef(
                    comment.reported,
                    "2"
                )
            ) {
                binding.rlContent.visibility = View.GONE
            } else {
                binding.rlContent.visibility = View.VISIBLE
            }
            // Passes the tapped view as well, so the host can anchor a menu or popup to it.
            binding.flAddMore.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.addMore(
                        binding.flAddMore,
                        position,
                        comment,
                        this@ReviewAllAdapterV2
                    )
                }
            }
            // Maps the device language to the index used by requestTranlateFont, with any other
            // language falling back to 0 (English). For example, a French system gives "fr", then
            // 2, which requestTranlateFont maps back to "fr". Failures are only printed.
            binding.tvTranceLate.setOnClickListener {
                try {
                    val currentLanguage = LanguageUtils.getSystemLanguage().language
                    val postin = when (isEmptyNoBlank(currentLanguage)) {
                        "en" -> {
                            0
                        }
                        "de" -> {
                            1
                        }
                        "fr" -> {
                            2
                        }
                        "es" -> {
                            3
                        }
                        "pt" -> {
                            4
                        }
                        else -> {
                            0
                        }
                    }
                    requestTranlateFont(postin, comment, position, context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.llShowSelect.setOnClickListener {
                try {
                    // The order of these names must match the index-to-code mapping in
                    // requestTranlateFont, because the popup returns the chosen index.
                    val language = arrayOf(
                        binding.tvTranceLate.context.getString(R.string.product_english),
                        binding.tvTranceLate.context.getString(R.string.product_deutsch),
                        binding.tvTranceLate.context.getString(R.string.product_francais),
                        binding.tvTranceLate.context.getString(R.string.product_espanol),
                        binding.tvTranceLate.context.getString(R.string.product_portugues)
                    )
                    // Marks the entity's last chosen index as the checked entry. The selected
                    // index is forwarded unchanged. isDestroyOnDismiss releases the popup when it
                    // closes.
                    XPopup.Builder(binding.tvTranceLate.context)
                        .isDestroyOnDismiss(true)
                        .asBottomList(
                            "", language,
                            null, comment.laguageLgsSelectPostion
                        ) { selectPosition, text ->
                            requestTranlateFont(selectPosition, comment, position, context)
                        }.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Clears the entity's translated flag and rebinds the row, so the row is redrawn from
            // the entity without the translation.
            binding.ivClose.setOnClickListener {
                try {
                    comment.lgsTranslate = false
                    notifyItemChanged(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Converts a picker index from 0 to 4 into a language code; any other index gives an empty
     * code and no request is sent. The request runs on the IO scheduler. RxLife.asOnMain delivers
     * the result on the main thread and drops it when mLifecycleOwner ends. Only a successful
     * response with non-empty content changes the entity: it stores the index, a display name for
     * the language, the text and lgsTranslate = true, and then refreshes the row at
     * currentPoation.
     */
    private fun requestTranlateFont(
        clickePosition: Int,
        comment: CommentEntity?,
        currentPoation: Int,
        mContext: Context?
    ) {
        if (comment != null) {
            val translateType = when (clickePosition) {
                0 -> {
                    "en"
                }
                1 -> {
                    "de"
                }
                2 -> {
                    "fr"
                }
                3 -> {
                    "es"
                }
                4 -> {
                    "pt"
                }
                else -> {
                    ""
                }
            }
            if (!TextUtils.isEmpty(translateType)) {
                val api = ApiConnection.getInstance().createApi(
                    AppApi::class.java
                )
                api.setTranslate(
                    isEmptyNoBlank(comment.id),
                    translateType
                ).subscribeOn(Schedulers.io()).`as`(
                    RxLife.asOnMain(mLifecycleOwner)
                ).subscribeWith(object :
                    BaseResponseObserver<BaseResponse<TargetLanguageTranslateEntity>>() {
                    override fun onHandleSuccess(tBaseResponse: BaseResponse<TargetLanguageTranslateEntity>?) {
                        if (tBaseResponse != null) {
                            // Unsuccessful responses leave the comment and row untouched.
                            if (!tBaseResponse.success) {
                                return
                            }
                            try {
                                // Blank content leaves the entity untouched, so no empty
                                // translation is ever shown.
                                if (tBaseResponse.result != null && !TextUtils.isEmpty(tBaseResponse.result.content)) {
                                    // Stored so the language picker opens with this choice checked
                                    // next time.
                                    comment.setLaguageLgsSelectPostin(clickePosition)
                                    // With a null context, the language label is not updated, but
                                    // the text and flag below are still stored.
                                    mContext?.let {
                                        // The label comes from the language reported in the
                                        // response, not the requested code. An unknown or blank
                                        // value is labelled English.
                                        comment.englishLgsLaguage = when {
                                            isEmptyNoBlank(tBaseResponse.result.language)
                                                .equals("en") -> {
                                                it.getString(R.string.product_english)
                                            }
                                            isEmptyNoBlank(tBaseResponse.result.language)
                                                .equals("de") -> {
                                                it.getString(R.string.product_deutsch)
                                            }
                                            isEmptyNoBlank(tBaseResponse.result.language)
                                                .equals("fr") -> {
                                                it.getString(R.string.product_francais)
                                            }
                                            isEmptyNoBlank(tBaseResponse.result.language)
                                                .equals("es") -> {
                                                it.getString(R.string.product_espanol)
                                            }
                                            isEmptyNoBlank(tBaseResponse.result.language)
                                                .equals("pt") -> {
                                                it.getString(R.string.product_portugues)
                                            }
                                            else -> {
                                                it.getString(R.string.product_english)
                                            }
                                        }
                                    }
                                    comment.translateLgsContent =isEmptyNoBlank(tBaseResponse.result.content)
                                    comment.lgsTranslate = true
                                    // Redraws only this row. bind then reads the translated text
                                    // back from the entity.
                                    notifyItemChanged(currentPoation)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Network and server errors are not handled in this observer, so a failed
                    // translation leaves the row as it was with no message.
                    override fun onNetWorkError(error: Throwable) {

                    }

                    override fun handleServerError(error: ApiException) {

                    }

                    override fun handleServerErroronErrorAll(error: Throwable) {

                    }
                })

            }
        }
    }

    /**
     * Callbacks the host implements to handle review actions that need state outside this adapter.
     */
    interface OnButtonClickListener {
        /**
         * Receives the tapped row's position, its entity and this adapter, so the host can change
         * the entity and refresh the row.
         */
        fun onLike(
            position: Int,
            commentEntity: CommentEntity?,
            mAdapter: ReviewAllAdapterV2?
        )

        /**
         * Same arguments as onLike, plus the tapped view, which the host can use as an anchor.
         */
        fun addMore(
            mView: View?,
            position: Int,
            commentEntity: CommentEntity?,
            mAdapter: ReviewAllAdapterV2?
        )

        fun onLogin()
    }

    /**
     * Has the same effect as assigning onButtonClickListener directly. Passing null turns the
     * callbacks off.
     */
    fun setOnButtonListener(onButtonClickListener: OnButtonClickListener?) {
        this.onButtonClickListener = onButtonClickListener
    }

    /**
     * Clears Glide on all eight thumbnail slots so that a reused holder neither shows old pictures
     * nor receives late loads meant for another review. It then unbinds the data binding.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ItemProductViewHolder) {
            GlideUtils.clearnGlideImage(
                context,
                holder.binding.iv01
            )
            GlideUtils.clearnGlideImage(context, holder.binding.iv02)
            GlideUtils.clearnGlideImage(context, holder.binding.iv03)
            GlideUtils.clearnGlideImage(context, holder.binding.iv04)
            GlideUtils.clearnGlideImage(context, holder.binding.iv05)
            GlideUtils.clearnGlideImage(context, holder.binding.iv06)
            GlideUtils.clearnGlideImage(context, holder.binding.iv07)
            GlideUtils.clearnGlideImage(context, holder.binding.iv08)
            holder.binding.unbind()
        }
    }

}
