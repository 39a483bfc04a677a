/*
 * Shows a list of OttdsListModule entries as grid cards, followed by a single footer row for load
 * status. onCreateViewHolder captures the parent's context, which bind later uses for Glide and
 * for the network call. bind sizes one large image and four thumbnails from the screen width. When
 * a module has product ids but no products, it fetches them, stores them on the module and asks
 * the adapter to redraw that row. Paging code drives the footer through setFooterStatus, and
 * noMoreData keeps the "no more data" state for footers created later.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemOodtsViewBinding
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.DeviceUtils
import com.garrivan.domain.entity.OttdsListModule
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.module.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductOddtdsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder from the parent view; bind uses it with !!, so it is null
     * until the first holder has been created.
     */
    var context: Context? = null
    /**
     * Item rows only; the footer sits at index products.size.
     */
    var products:ArrayList<OttdsListModule> = ArrayList()
    /**
     * Set by setFooterStatus(1) and read when a footer holder is created, so a re-created footer
     * still shows "no more data".
     */
    var noMoreData:Boolean = false
    private val VIEW_TYPE_FOOTER = 1
    private var VIEW_TYPE_ITEM = 0
    private var recyclerView: RecyclerView? = null
    /**
     * Holds only the most recently created footer holder; setFooterStatus acts on it through safe
     * calls and does nothing while it is null.
     */
    private var footerViewHolder: FooterViewHolder? = null
    /**
     * Must be set before any row is clicked, because the click handler dereferences it with !!.
     */
    var onButtonClickListener: OnButtonClickListener? = null

    var fromPage: String? = null
    var collectionString: String? = null
    var collectionID: String? = null


    /**
     * In a staggered grid the footer spans every column; layout params of other layout managers
     * are left unchanged.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp == null) {
            return
        }
        if (holder.itemViewType == VIEW_TYPE_FOOTER) { //设置footerView是否占用一行，StaggeredGridLayoutManager
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    inner class ItemProductViewHolder(var binding: ItemOodtsViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sizes iv1 as a square of getItemWidth(); iv2 to iv5 each get a quarter of the card width
         * minus four margins.
         */
        fun bind(product: OttdsListModule, position: Int) {
            binding.pick = product
            binding.executePendingBindings()

            val params1 = binding.iv1.layoutParams
            params1.width = getItemWidth()
            params1.height = getItemWidth()
            val margin = BaseApplication.getContext().resources.getDimension(R.dimen.x10).toInt()

            val params2 = binding.iv2.layoutParams
            // Example: item width 500 and margin 10 give (500 - 40) / 4 = 115.
            params2.width = (getItemWidth() - margin * 4) / 4
            // Height is getItemWidth() / 4, an integer division, then divided by the configured
            // aspect ratio. It falls back to 0.8 when there is no config or the ratio is 0, which
            // avoids dividing by zero. Example: 500 / 4 = 125, and 125 / 0.8 = 156.25, truncated
            // to 156.
            if (BaseApplication.getMessSession().appConfig != null) {
                val aspectRatio: Double =
                    BaseApplication.getMessSession().appConfig.aspectRatio
                if (BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    params2.height = (getItemWidth() / 4 / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    params2.height = (getItemWidth() / 4 / 0.8).toInt()
                }
            } else {
                params2.height = (getItemWidth() / 4 / 0.8).toInt()
            }

            val params3 = binding.iv3.layoutParams
            // Same width and height rules as iv2.
            params3.width = (getItemWidth() - margin * 4) / 4
            if (BaseApplication.getMessSession().appConfig != null) {
                val aspectRatio: Double =
                    BaseApplication.getMessSession().appConfig.aspectRatio
                if (BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    params3.height = (getItemWidth() / 4 / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    params3.height = (getItemWidth() / 4 / 0.8).toInt()
                }
            } else {
                params3.height = (getItemWidth() / 4 / 0.8).toInt()
            }

            val params4 = binding.iv4.layoutParams
            // Same width and height rules as iv2.
            params4.width = (getItemWidth() - margin * 4) / 4
            if (BaseApplication.getMessSession().appConfig != null) {
                val aspectRatio: Double =
                    BaseApplication.getMessSession().appConfig.aspectRatio
                if (BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    params4.height = (getItemWidth() / 4 / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    params4.height = (getItemWidth() / 4 / 0.8).toInt()
                }
            } else {
                params4.height = (getItemWidth() / 4 / 0.8).toInt()
            }

            val params5 = binding.iv5.layoutParams
            // Same width and height rules as iv2.
            params5.width = (getItemWidth() - margin * 4) / 4
            if (BaseApplication.getMessSession().appConfig != null) {
                val aspectRatio: Double =
                    BaseApplication.getMessSession().appConfig.aspectRatio
                if (BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    params5.height = (getItemWidth() / 4 / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    params5.height = (getItemWidth() / 4 / 0.8).toInt()
                }
            } else {
                params5.height = (getItemWidth() / 4 / 0.8).toInt()
            }

            if (!TextUtils.isEmpty(product.image)) {
                GlideApp.with(context!!)
                    .load(product.image)
                    .into(binding.iv1)
            }
            // Assigning the params back through setLayoutParams requests a new layout for iv1.
            binding.iv1.layoutParams = params1
            binding.root.setOnClickListener {
                // Passes the position captured when this row was bound.
                this@ProductOddtdsAdapter.onButtonClickListener!!.onShop(product, position)
            }

            // Fetches only while products is null. After a result has been stored, the rebind
            // finds products set and skips the request. An empty or failed response leaves
            // products null, so every later bind of the row requests again.
            if (product.products == null && product.productIds != null && product.productIds.size > 0) {
                // Joins the ids with commas, e.g. [3, 7] becomes "3,7,"; the substring below drops
                // the trailing comma and sends "3,7".
                var productIds = ""
                for (s in product.productIds) {
                    productIds += "$s,"
                }
                if (TextUtils.isEmpty(productIds)) {
                    return
                }
                val appApi =
                    ApiConnection.getInstance(context).createApi<AppApi>(
                        AppApi::class.java
                    )
                appApi.getProductIds(productIds.substring(0, productIds.length - 1))
                    .enqueue(object : Callback<BaseResponse<List<ProductEntity>>?> {
                        override fun onResponse(
                            call: Call<BaseResponse<List<ProductEntity>>?>,
                            response: Response<BaseResponse<List<ProductEntity>>?>
                        ) {
                            // Accepts only a successful HTTP response whose body has success set
                            // and a non-empty result.
                            if (response.isSuccessful() && response.body()!!.success && response.body()!!.result != null && (response.body()!!
                                    .result as List<ProductEntity>).size > 0) {
                                product.products = response.body()!!.result as List<ProductEntity>
                                // Rebinds the row at the position captured when the request was
                                // sent.
                                this@ProductOddtdsAdapter.notifyItemChanged(position)
                            }
                        }
                        // Failures are ignored; nothing is retried until the row is bound again.
                        override fun onFailure(call: Call<BaseResponse<List<ProductEntity>>?>, t: Throwable) {}
                    })
            }
        }
    }

    /**
     * The single extra row past the last product is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == products.size) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        // Example: 4 products give 5 rows. An empty list shows no rows at all, not even the
        // footer.
        return if (products.size != 0) products.size + 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (products.size == 0) {
            return
        }
        // Footer holders need no binding; their views change only through setFooterStatus.
        when (viewType) {
            VIEW_TYPE_ITEM -> {
                val itemProductViewHolder = holder as ItemProductViewHolder
                val picks = products[position]
                itemProductViewHolder.bind(picks, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captured here because bind needs a Context for Glide and for ApiConnection.
        context = parent.context
        val inflater = LayoutInflater.from(context)
        when (viewType) {
            VIEW_TYPE_ITEM -> {
                val binding: ItemOodtsViewBinding = ItemOodtsViewBinding.inflate(inflater, parent, false)
                return ItemProductViewHolder(binding)
            }
        }
        // Any view type other than VIEW_TYPE_ITEM gets a footer holder.
        val footer_view: View = inflater.inflate(R.layout.view_load_footer, parent, false)
        footerViewHolder = FooterViewHolder(footer_view)
        // A newly created footer keeps the "no more data" state set earlier.
        if (noMoreData) setFooterStatus(1)
        return footerViewHolder!!
    }

    private inner class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)
    }

    /**
     * Status 0 shows the spinner, 1 shows the "no data" text and sets noMoreData, 2 hides both;
     * other values do nothing. Calls are synchronized on the adapter instance.
     */
    @Synchronized
    fun setFooterStatus(status: Int) {
        when (status) {
            0 -> {
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            1 -> {
                noMoreData = true
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
            2 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }

        }
    }

    //    获取每个收藏品占屏幕的宽度
    fun getItemWidth(): Int {
        // A tablet fits three columns with four x30 margins, a phone two columns with three
        // margins. Example with screen width 1080 and margin 30: a phone gets (1080 - 90) / 2 =
        // 495 and a tablet (1080 - 120) / 3 = 320.
        val margin = BaseApplication.getContext().resources.getDimension(R.dimen.x30).toInt()
        val screenWidth = ScreenUtils.getScreenWidth()
        return if (DeviceUtils.isPad(BaseApplication.getContext())) (screenWidth - margin * 4) / 3 else (screenWidth - margin * 3) / 2
    }

    /**
     * Receives the tapped row's module and its position at bind time.
     */
    interface OnButtonClickListener {
        fun onShop(product: OttdsListModule?, position: Int)
    }
}
