/*
 * Shows product review comments in a RecyclerView, one data-bound card for each CommentEntity in
 * products. Each card is filled by ItemProductViewHolder.bind: rating, fit, color and size, body
 * measurements, up to six thumbnails, like count, and like and report state; bind also wires every
 * click handler on the card. Like and more-options taps go out through OnButtonClickListener.
 * Translation taps call requestTranlateFont, which asks AppApi for the comment in one of five
 * languages, writes a successful result into the CommentEntity and rebinds that row, so the entity
 * carries translation state between the network callback and later binds. onViewRecycled clears
 * thumbnails and unbinds before a holder is reused.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LanguageUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ViewItemReviewBinding
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.GlideUtils.clearnGlideImage
import com.dalvitro.dalvitro.utils.GlideUtils.loadImageView
import com.dalvitro.dalvitro.utils.GlideUtils.loadImageViewListObject
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.view.BaseApplication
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
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.RxLife

import io.reactivex.schedulers.Schedulers

/**
 * Takes a nullable LifecycleOwner and Context. context is used for inflation, string lookups,
 * image loads and starting the image viewer, and several of those paths dereference it with !!, so
 * it must be non-null before rows bind or thumbnails are tapped. mLifecycleOwner is handed to
 * RxLife so translation callbacks follow that owner's lifecycle.
 */
class ReviewAllAdapter(var mLifecycleOwner: LifecycleOwner?, var context: Context?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEW_TYPE_ITEM = 0
    var noMoreData = false
    private val VIEW_TYPE_FOOTER = 1

    /**
     * Backing list for every row: getItemCount reads its size and onBindViewHolder reads it by
     * position. Callers that replace or edit it must also send the matching notify call.
     */
    var products: ArrayList<CommentEntity> = ArrayList()
    var onButtonClickListener: OnButtonClickListener? = null
    /**
     * Keeps only the footer holder most recently created in onCreateViewHolder; each new footer
     * replaces the previous reference.
     */
    private var footerViewHolder: FooterViewHolder? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Footer row with a no-more-data text and a loading spinner, both looked up by id in
     * view_load_footer.
     */
    private class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView
        var pb_load: ProgressBar

        init {
            // Both casts assume the footer layout holds these ids with these view types; a missing
            // id would fail here, when the holder is built.
            tv_no_data = footer_view.findViewById<View>(R.id.tv_no_data) as TextView
            pb_load = footer_view.findViewById<View>(R.id.pb_load) as ProgressBar
        }
    }

    /**
     * With an empty list it returns before any cast. Only item-type holders are cast to
     * ItemProductViewHolder and given products[position].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (products.size == 0) {
            return
        }
        if (itemViewType == VIEW_TYPE_ITEM) {
            val itemProductViewHolder = holder as ItemProductViewHolder
            val product = products[position]
            itemProductViewHolder.bind(product, position)
        }
    }

    /**
     * Inflates a data-bound review card for the item type and the footer layout for any other
     * type. Inflation uses the adapter's context rather than the parent's, so that context must be
     * set at this point.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = ViewItemReviewBinding.inflate(inflater, parent, false)
            ItemProductViewHolder(binding)
        } else {
            val footer_view = inflater.inflate(R.layout.view_load_footer, parent, false)
            // The footer holder is stored in the field as well as returned, so the adapter keeps a
            // reference to its views.
            footerViewHolder = FooterViewHolder(footer_view)
            footerViewHolder!!
        }
    }

    /**
     * Every position reports VIEW_TYPE_ITEM, so onCreateViewHolder takes the item branch and the
     * row count equals products.size.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    /**
     * Stores the RecyclerView this adapter is attached to in recyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Runs as each holder's view enters the window; if the view has no layout params, it returns
     * at once.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView?.layoutParams ?: return
        //如果是footer的话，设置setFullSpan
        if (holder.itemViewType == VIEW_TYPE_FOOTER && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // In a StaggeredGridLayoutManager a footer would otherwise fill one column only, and
            // full span stretches it across all columns. Other layout managers use different
            // params, so the type check leaves them alone.
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Requests a translation of comment through AppApi.setTranslate and, on success, stores it in
     * the comment and rebinds the row at currentPoation. clickePosition indexes a fixed language
     * order: 0 en, 1 de, 2 fr, 3 es, 4 pt. The popup list and the system-language mapping in bind
     * use that same order.
     */
    private fun requestTranlateFont(
        clickePosition: Int,
        comment: CommentEntity?,
        currentPoation: Int,
        mContext: Context?
    ) {
        // A null comment sends nothing, since there is no id to request and no entity to write the
        // result into.
        if (comment != null) {
            var language = ""
            // Any index outside 0 to 4 leaves language empty, and the empty check below then skips
            // the request; index 5, for example, sends nothing.
            if (clickePosition == 0) {
                language = "en"
            } else if (clickePosition == 1) {
                language = "de"
            } else if (clickePosition == 2) {
                language = "fr"
            } else if (clickePosition == 3) {
                language = "es"
            } else if (clickePosition == 4) {
                language = "pt"
            }
            if (!TextUtils.isEmpty(language)) {
                // The call is subscribed on the io scheduler and its callbacks come back on the
                // main thread through RxLife.asOnMain, bound to mLifecycleOwner. comment.id passes
                // through isEmptyNoBlank before it is sent.
                ApiConnection.getInstance().createApi(AppApi::class.java)
                    .setTranslate(isEmptyNoBlank(comment.id), language)
                    .subscribeOn(Schedulers.io())
                    .`as`<ObservableLife<BaseResponse<TargetLanguageTranslateEntity>>>(RxLife.asOnMain<BaseResponse<TargetLanguageTranslateEntity>>(
                        mLifecycleOwner
                    ))
                    .subscribeWith<BaseResponseObserver<BaseResponse<TargetLanguageTranslateEntity>>>(object :
                        BaseResponseObserver<BaseResponse<TargetLanguageTranslateEntity>>() {
                        // Runs on the main thread, so it can write to the comment and call
                        // notifyItemChanged directly. A null response returns at once.
                        override fun onHandleSuccess(tBaseResponse: BaseResponse<TargetLanguageTranslateEntity>?) {
                            if(tBaseResponse == null) return
                            // A response with a false success flag, a null result or empty
                            // translated content leaves the comment untouched and does not rebind
                            // the row.
                            if (tBaseResponse.success) {
                                try {
                                    if(tBaseResponse.result != null) {
                                        val info: TargetLanguageTranslateEntity = tBaseResponse.result
                                        if (!TextUtils.isEmpty(info.getContent())) {
                                            // Saves the chosen index so that the language popup in
                                            // bind opens with it preselected next time.
                                            comment.setLaguageLgsSelectPostin(clickePosition)
                                            if (mContext != null) {
                                                // The display name comes from the language the
                                                // server reports, not from clickePosition, and any
                                                // code other than the five known ones gets the
                                                // English label. A reply with language fr, for
                                                // example, stores the product_francais string. This
                                                // step is skipped when mContext is null, while the
                                                // content and flag below are still set.
                                                comment.setEnglishLgsLaguage(
                                                    if (isEmptyNoBlank(info.getLanguage()).equals("en")) {
                                                        mContext.getString(R.string.product_english)
                                                    } else if (isEmptyNoBlank(info.getLanguage()).equals(
                                                            "de"
                                                        )
                                                    ) {
                                                        mContext.getString(R.string.product_deutsch)
                                                    } else if (isEmptyNoBlank(info.getLanguage()).equals(
                                                            "fr"
                                                        )
                                                    ) {
                                                        mContext.getString(R.string.product_francais)
                                                    } else if (isEmptyNoBlank(info.getLanguage()).equals(
                                                            "es"
                                                        )
                                                    ) {
                                                        mContext.getString(R.string.product_espanol)
                                                    } else if (isEmptyNoBlank(info.getLanguage()).equals(
                                                            "pt"
                                                        )
                                                    ) {
                                                        mContext.getString(R.string.product_portugues)
                                                    } else {
                                                        mContext.getString(R.string.product_english)
                                                    }
                                                )
                                            }
                                            // Stores the translated text, which bind later
                                            // html-decodes into tvTranceLateEnglish.
                                            comment.setTranslateLgsContent(
                                                isEmptyNoBlank(
                                                    info.getContent()
                                                )
                                            )
                                            // The flag is set after the content, so the rebind
                                            // below sees both. The close button in bind clears it
                                            // again.
                                            comment.setLgsTranslate(true)
                                            // Rebinds only the tapped row. currentPoation is the
                                            // adapter position captured when bind set up the click
                                            // listener.
                                            notifyItemChanged(currentPoation)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }


                        // Network errors, server errors and other failures are all ignored here,
                        // so a failed request leaves the comment and its row as they were.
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
     * 检查登录
     */
    private fun checkLogin(): Boolean {
        // Reports the login state of the application-wide session.
        return BaseApplication.getMessSession().hasLogin()
    }

    /**
     * Replaces any earlier listener. Passing null turns off the like and more-options callbacks,
     * because bind checks for null before each call.
     */
    fun setOnButtonListener(mOnButtonClickListener: OnButtonClickListener?) {
        onButtonClickListener = mOnButtonClickListener
    }

    /**
     * Holds one data-bound review card. bind runs again each time the holder is reused, so every
     * view it touches is set on each call instead of relying on layout defaults.
     */
    private inner class ItemProductViewHolder(var binding: ViewItemReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(comment: CommentEntity, position: Int) {
            // Forces the review container to full width and wrap-content height on every bind; the
            // cast requires its parent to be a RelativeLayout.
            val params1 = binding.linerReview.getLayoutParams() as RelativeLayout.LayoutParams
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT
            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.linerReview.setLayoutParams(params1)
            // Gives the comment to the data-binding layout, whose expressions fill whatever fields
            // are not set by hand below.
            binding.comment = comment
            // score is converted to Float for the rating bar.
            binding.svReviews.setRating(comment.score.toFloat())
            // Both rows are made visible first because a reused holder may still have them hidden
            // from the previous comment; the branches below hide them again when there is nothing
            // to show.
            binding.linearFit.setVisibility(View.VISIBLE)
            binding.tvColor.setVisibility(View.VISIBLE)
            // Shows the stored translation after html decoding; requestTranlateFont writes this
            // text.
            binding.tvTranceLateEnglish.setText(
                EncodeUtils.htmlDecode(
                    comment.getTranslateLgsContent()
                )
            )
            // sizingRecommendation 1, 2 and 3 map to too large, good fit and too small. Any other
            // value, such as 0, hides the whole fit row.
            if (comment.sizingRecommendation == 1) {
                binding.tvFit.setText(context!!.getResources().getString(R.string.too_large))
            } else if (comment.sizingRecommendation == 2) {
                binding.tvFit.setText(context!!.getResources().getString(R.string.Good_fit))
            } else if (comment.sizingRecommendation == 3) {
                binding.tvFit.setText(context!!.getResources().getString(R.string.too_small))
            } else {
                binding.linearFit.setVisibility(View.GONE)
            }
            // With both values set, the row reads like <color label>:Red/ <size label>:M. With one
            // value only, that part is shown. With neither, the row is hidden.
            if (!TextUtils.isEmpty(comment.color) && !TextUtils.isEmpty(comment.size)) {
                binding.tvColor.setText(
                    context!!.getResources()
                        .getString(R.string.color) + ":" + comment.color + "/ " + context!!.getResources()
                        .getString(R.string.size) + ":" + comment.size
                )
            } else if (!TextUtils.isEmpty(comment.color)) {
                binding.tvColor.setText(context!!.getResources().getString(R.string.color) + ":" + comment.color)
            } else if (!TextUtils.isEmpty(comment.size)) {
                binding.tvColor.setText(context!!.getResources().getString(R.string.size) + ":" + comment.size)
            } else {
                binding.tvColor.setVisibility(View.GONE)
            }

            //初始化用户信息
            binding.iv01.setVisibility(View.GONE)
            binding.iv02.setVisibility(View.GONE)
            binding.iv03.setVisibility(View.GONE)
            binding.iv04.setVisibility(View.GONE)
            binding.iv05.setVisibility(View.GONE)
            binding.iv06.setVisibility(View.GONE)
            binding.iv07.setVisibility(View.GONE)
            binding.iv08.setVisibility(View.GONE)
            // All five measurement rows start hidden, along with the eight thumbnails above, so
            // values from the previous comment on a reused holder never stay on screen.
            binding.linerHeight.setVisibility(View.GONE)
            binding.linerWeight.setVisibility(View.GONE)
            binding.linerBust.setVisibility(View.GONE)
            binding.linerHips.setVisibility(View.GONE)
            binding.linerWaist.setVisibility(View.GONE)
            // Each measurement row appears only when its text is non-empty. The text is shown as
            // received, with no units added here.
            if (!TextUtils.isEmpty(comment.height)) {
                binding.linerHeight.setVisibility(View.VISIBLE)
                binding.tvHeight.setText(comment.height)
            }
            if (!TextUtils.isEmpty(comment.weight)) {
                binding.linerWeight.setVisibility(View.VISIBLE)
                binding.tvWeight.setText(comment.weight)
            }
            if (!TextUtils.isEmpty(comment.bust)) {
                binding.linerBust.setVisibility(View.VISIBLE)
                binding.tvBust.setText(comment.bust)
            }
            if (!TextUtils.isEmpty(comment.hips)) {
                binding.linerHips.setVisibility(View.VISIBLE)
                binding.tvHips.setText(comment.hips)
            }
            if (!TextUtils.isEmpty(comment.waist)) {
                binding.linerWaist.setVisibility(View.VISIBLE)
                binding.tvWaist.setText(comment.waist)
            }
            // Thumbnails are loaded from medium-size URLs built by UrlMapper, one branch per image
            // count. Unused slots among iv01 to iv04 become INVISIBLE and keep their space, while
            // iv05 to iv08 are GONE until five or more images exist, when the unused ones become
            // INVISIBLE instead. Three images, for example, show iv01 to iv03, leave iv04 as an
            // invisible gap and remove iv05 to iv08.
            if (comment.images != null && comment.images.size > 0) {
                if (comment.images.size == 1) {
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    binding.iv01.setVisibility(View.VISIBLE)
                    binding.iv02.setVisibility(View.INVISIBLE)
                    binding.iv03.setVisibility(View.INVISIBLE)
                    binding.iv04.setVisibility(View.INVISIBLE)
                    binding.iv05.setVisibility(View.GONE)
                    binding.iv06.setVisibility(View.GONE)
                    binding.iv07.setVisibility(View.GONE)
                    binding.iv08.setVisibility(View.GONE)
                } else if (comment.images.size == 2) {
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[1]),
                        binding.iv02
                    )
                    binding.iv01.setVisibility(View.VISIBLE)
                    binding.iv02.setVisibility(View.VISIBLE)
                    binding.iv03.setVisibility(View.INVISIBLE)
                    binding.iv04.setVisibility(View.INVISIBLE)
                    binding.iv05.setVisibility(View.GONE)
                    binding.iv06.setVisibility(View.GONE)
                    binding.iv07.setVisibility(View.GONE)
                    binding.iv08.setVisibility(View.GONE)
                } else if (comment.images.size == 3) {
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[1]),
                        binding.iv02
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[2]),
                        binding.iv03
                    )
                    binding.iv01.setVisibility(View.VISIBLE)
                    binding.iv02.setVisibility(View.VISIBLE)
                    binding.iv03.setVisibility(View.VISIBLE)
                    binding.iv04.setVisibility(View.INVISIBLE)
                    binding.iv05.setVisibility(View.GONE)
                    binding.iv06.setVisibility(View.GONE)
                    binding.iv07.setVisibility(View.GONE)
                    binding.iv08.setVisibility(View.GONE)
                } else if (comment.images.size == 4) {
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[1]),
                        binding.iv02
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[2]),
                        binding.iv03
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[3]),
                        binding.iv04
                    )
                    binding.iv01.setVisibility(View.VISIBLE)
                    binding.iv02.setVisibility(View.VISIBLE)
                    binding.iv03.setVisibility(View.VISIBLE)
                    binding.iv04.setVisibility(View.VISIBLE)
                    binding.iv05.setVisibility(View.GONE)
                    binding.iv06.setVisibility(View.GONE)
                    binding.iv07.setVisibility(View.GONE)
                    binding.iv08.setVisibility(View.GONE)
                } else if (comment.images.size == 5) {
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[1]),
                        binding.iv02
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[2]),
                        binding.iv03
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[3]),
                        binding.iv04
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[4]),
                        binding.iv05
                    )
                    binding.iv01.setVisibility(View.VISIBLE)
                    binding.iv02.setVisibility(View.VISIBLE)
                    binding.iv03.setVisibility(View.VISIBLE)
                    binding.iv04.setVisibility(View.VISIBLE)
                    binding.iv05.setVisibility(View.VISIBLE)
                    binding.iv06.setVisibility(View.INVISIBLE)
                    binding.iv07.setVisibility(View.INVISIBLE)
                    binding.iv08.setVisibility(View.INVISIBLE)
                } else if (comment.images.size >= 6) {
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[0]),
                        binding.iv01
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[1]),
                        binding.iv02
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[2]),
                        binding.iv03
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[3]),
                        binding.iv04
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[4]),
                        binding.iv05
                    )
                    loadImageViewListObject(
                        context,
                        UrlMapper.getMediumBitmapUrlNone(comment.images[5]),
                        binding.iv06
                    )
                    binding.iv01.setVisibility(View.VISIBLE)
                    binding.iv02.setVisibility(View.VISIBLE)
                    binding.iv03.setVisibility(View.VISIBLE)
                    binding.iv04.setVisibility(View.VISIBLE)
                    binding.iv05.setVisibility(View.VISIBLE)
                    binding.iv06.setVisibility(View.VISIBLE)
                    binding.iv07.setVisibility(View.INVISIBLE)
                    binding.iv08.setVisibility(View.INVISIBLE)
                }
            } else {
                // A null or empty image list hides all eight slots.
                binding.iv01.setVisibility(View.GONE)
                binding.iv02.setVisibility(View.GONE)
                binding.iv03.setVisibility(View.GONE)
                binding.iv04.setVisibility(View.GONE)
                binding.iv05.setVisibility(View.GONE)
                binding.iv06.setVisibility(View.GONE)
                binding.iv07.setVisibility(View.GONE)
                binding.iv08.setVisibility(View.GONE)
            }
            // Each of the first six thumbnails opens ShowImageReviewActivity with the full image
            // list under urlList and its own index under currentPosition; tapping iv03, for
            // example, starts the viewer at index 2. iv07 and iv08 get no listener here.
            binding.iv01.setOnClickListener(View.OnClickListener { view->
                val intent = Intent(context, ShowImageReviewActivity::class.java)
                intent.putStringArrayListExtra("urlList", comment.images as ArrayList<String>?)
                intent.putExtra("currentPosition", 0)
                context!!.startActivity(intent)
            })
            binding.iv02.setOnClickListener(View.OnClickListener { view->
                val intent = Intent(context, ShowImageReviewActivity::class.java)
                intent.putStringArrayListExtra("urlList", comment.images as ArrayList<String>?)
                intent.putExtra("currentPosition", 1)
                context!!.startActivity(intent)
            })
            binding.iv03.setOnClickListener {view->
                val intent = Intent(context, ShowImageReviewActivity::class.java)
                intent.putStringArrayListExtra("urlList", comment.images as ArrayList<String>?)
                intent.putExtra("currentPosition", 2)
                context!!.startActivity(intent)
            }
            binding.iv04.setOnClickListener {view->
                val intent = Intent(context, ShowImageReviewActivity::class.java)
                intent.putStringArrayListExtra("urlList", comment.images as ArrayList<String>?)
                intent.putExtra("currentPosition", 3)
                context!!.startActivity(intent)
            }
            binding.iv05.setOnClickListener {view->
                val intent = Intent(context, ShowImageReviewActivity::class.java)
                intent.putStringArrayListExtra("urlList", comment.images as ArrayList<String>?)
                intent.putExtra("currentPosition", 4)
                context!!.startActivity(intent)
            }
            binding.iv06.setOnClickListener {view->
                val intent = Intent(context, ShowImageReviewActivity::class.java)
                intent.putStringArrayListExtra("urlList", comment.images as ArrayList<String>?)
                intent.putExtra("currentPosition", 5)
                context!!.startActivity(intent)
            }


            //like 数量显示
            binding.tvLike.setText(
                isEmptyNoBlank(
                    String.format(
                        context!!.getString(
                            R.string.product_comment_like,
                            isEmptyNoBlankDef(comment.getNumberOfLike(), "0")
                        )
                    )
                )
            )

            //like 状态显示
            if ("true" == isEmptyNoBlankDef(
                    comment.getLiked(),
                    "false"
                ) || "1" == isEmptyNoBlankDef(
                    comment.getLiked(), "2"
                )
            ) {
                // The liked icon is shown when getLiked, after isEmptyNoBlankDef with the given
                // default, equals true or 1. The defaults false and 2 match neither test
                // themselves.
                loadImageView(
                    context,
                    R.mipmap.icon_look_true,
                    binding.ivLike
                )
            } else {
                loadImageView(
                    context,
                    R.mipmap.icon_look_select,
                    binding.ivLike
                )
            }


            //是否举报
            if ("true" == isEmptyNoBlankDef(
                    comment.getReported(),
                    "false"
                ) || "1" == isEmptyNoBlankDef(
                    comment.getReported(), "2"
                )
            ) {
                // Same test as for likes: a comment reported as true or 1 has its content block
                // hidden, and any other value makes it visible again, which also resets a reused
                // holder.
                binding.rlContent.setVisibility(View.GONE)
            } else {
                binding.rlContent.setVisibility(View.VISIBLE)
            }

            //like 监听
            binding.llLike.setOnClickListener{ view ->
                if (onButtonClickListener != null) {
                    // The listener receives the bind-time position, the comment and this adapter
                    // instance.
                    onButtonClickListener!!.onLike(position, comment, this@ReviewAllAdapter)
                }
            }
            //更多举报监听
            binding.flAddMore.setOnClickListener{ view ->
                if (onButtonClickListener != null) {
                    // Passes flAddMore itself as the view, together with the same position,
                    // comment and adapter.
                    onButtonClickListener!!.addMore(binding.flAddMore, position, comment, this@ReviewAllAdapter)
                }
            }


            //翻译
            binding.tvTranceLate.setOnClickListener { v ->
                try {
                    // Picks the target from the device's system language: en, de, fr, es and pt
                    // map to indexes 0 to 4, and any other language keeps 0, so a device set to ja
                    // translates into English. Exceptions here are printed and swallowed.
                    val language = LanguageUtils.getSystemLanguage().language
                    var selectPosition = 0
                    if (isEmptyNoBlank(language).equals("en")) {
                        selectPosition = 0
                    } else if (isEmptyNoBlank(language).equals("de")) {
                        selectPosition = 1
                    } else if (isEmptyNoBlank(language).equals("fr")) {
                        selectPosition = 2
                    } else if (isEmptyNoBlank(language).equals("es")) {
                        selectPosition = 3
                    } else if (isEmptyNoBlank(language).equals("pt")) {
                        selectPosition = 4
                    }
                    requestTranlateFont(selectPosition, comment, position, context)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            //语言选择
            binding.llShowSelect.setOnClickListener { v ->
                try {
                    // Shows a bottom list of the five language names in the same order as the
                    // indexes in requestTranlateFont, with the comment's last chosen index
                    // preselected; picking an entry requests that language. The popup is destroyed
                    // on dismiss, so each tap builds a new one.
                    val popupView =
                        XPopup.Builder(binding.tvTranceLate.getContext())
                            .isDestroyOnDismiss(true)
                            .asBottomList(
                                "", arrayOf(
                                    binding.tvTranceLate.getContext().getString(R.string.product_english),
                                    binding.tvTranceLate.getContext().getString(R.string.product_deutsch),
                                    binding.tvTranceLate.getContext().getString(R.string.product_francais),
                                    binding.tvTranceLate.getContext().getString(R.string.product_espanol),
                                    binding.tvTranceLate.getContext().getString(R.string.product_portugues)
                                ),
                                null,
                                comment.getLaguageLgsSelectPostion()
                            ) { selectPosition, text ->
                                requestTranlateFont(selectPosition, comment, position, context)
                            }
                                .show()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Closing clears only the translate flag and keeps the translated text in the comment.
            // notifyItemChanged then rebinds the row, so the layout reflects the cleared flag.
            binding.ivClose.setOnClickListener { v ->
                try {
                    comment.setLgsTranslate(false)
                    notifyItemChanged(position)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Callbacks the host screen implements for like, more options and login. Each row callback
     * gets the position, the comment and the adapter.
     */
    interface OnButtonClickListener {
        fun addMore(mView: View?, position: Int, commentEntity: CommentEntity?, mAdapter:ReviewAllAdapter?)
        fun onLike(position: Int, commentEntity: CommentEntity?, mAdapter:ReviewAllAdapter?)
        fun onLogin()
    }

    /**
     * Before a holder is reused, clearnGlideImage runs on all eight thumbnails and the data
     * binding is unbound from the old comment. Only item holders are handled; footer holders pass
     * through unchanged.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if(holder is ItemProductViewHolder){
            clearnGlideImage(context, holder.binding.iv01)
            clearnGlideImage(context, holder.binding.iv02)
            clearnGlideImage(context, holder.binding.iv03)
            clearnGlideImage(context, holder.binding.iv04)
            clearnGlideImage(context, holder.binding.iv05)
            clearnGlideImage(context, holder.binding.iv06)
            clearnGlideImage(context, holder.binding.iv07)
            clearnGlideImage(context, holder.binding.iv08)
            holder.binding.unbind()
        }
    }
}
