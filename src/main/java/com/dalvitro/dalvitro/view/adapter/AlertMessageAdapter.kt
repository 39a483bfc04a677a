package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.AlertItemCollectionBinding
import com.dalvitro.dalvitro.databinding.AlertItemCouponBinding
import com.dalvitro.dalvitro.databinding.AlertItemCreditBinding
import com.dalvitro.dalvitro.databinding.AlertItemOnlyTextBinding
import com.dalvitro.dalvitro.databinding.AlertItemOnlyTextNewsBinding
import com.dalvitro.dalvitro.databinding.AlertItemProductBinding
import com.dalvitro.dalvitro.databinding.AlertItemProductListBinding
import com.dalvitro.dalvitro.databinding.AlertItemSmallImageBinding
import com.dalvitro.dalvitro.databinding.NotifyItemTicketNotiftyBinding
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.garrivan.domain.entity.DeepLinkEntity
import com.garrivan.domain.entity.NoticeAlertEntity
import com.garrivan.domain.utils.DateUtils

class AlertMessageAdapter :
    BaseLinerLoadMoreAdapter<NoticeAlertEntity>() {

    /**
     * Only the offsets matter: the other types are computed once, at construction, from this
     * starting value, so reassigning it later shifts nothing. All values, including
     * VIEW_TYPE_FOOTER returned for the extra row, must stay distinct.
     */
    private var VIEW_TYPE_BANNER: Int = 0
    private val VIEW_TYPE_PRODUCT: Int = VIEW_TYPE_BANNER + 1
    private val VIEW_TYPE_CREDITS: Int = VIEW_TYPE_BANNER + 2
    private val VIEW_TYPE_COUPON: Int = VIEW_TYPE_BANNER + 3
    private val VIEW_TYPE_SMALL_IMAGE: Int = VIEW_TYPE_BANNER + 4
    private val VIEW_TYPE_ONLY_TEXT: Int = VIEW_TYPE_BANNER + 5
    private val VIEW_TYPE_FOUR_IMAGE: Int = VIEW_TYPE_BANNER + 6
    private val VIEW_TYPE_SEVEN_TEXT: Int = VIEW_TYPE_BANNER + 7
    private val VIEW_TYPE_TICKCT: Int = VIEW_TYPE_BANNER + 9


    /**
     * Any view type not matched above, including VIEW_TYPE_ONLY_TEXT, gets the plain-text holder.
     * Each branch must pair with the same type in onBindItemViewHolder, or the cast there fails.
     */
    override fun onCreateItemViewHolder(
        context: Context?, inflater: LayoutInflater, parent: ViewGroup?, viewType: Int,
    ): RecyclerView.ViewHolder? = if (viewType == VIEW_TYPE_PRODUCT) AlertProductViewHolder(
        AlertItemProductBinding.inflate(inflater, parent, false),
    ) else if (viewType == VIEW_TYPE_BANNER) AlertCollectionViewHolder(
        AlertItemCollectionBinding.inflate(
            inflater,
            parent,
            false
        ),
    ) else if (viewType == VIEW_TYPE_SMALL_IMAGE) AlertSmallImageViewHolder(
        AlertItemSmallImageBinding.inflate(
            inflater,
            parent,
            false
        ),
    ) else if (viewType == VIEW_TYPE_CREDITS) AlertCreditViewHolder(
        AlertItemCreditBinding.inflate(inflater, parent, false),
    ) else if (viewType == VIEW_TYPE_COUPON) AlertCouponViewHolder(
        AlertItemCouponBinding.inflate(
            inflater,
            parent,
            false
        ),
    ) else if (viewType == VIEW_TYPE_FOUR_IMAGE) AlertProductListViewHolder(
        AlertItemProductListBinding.inflate(
            inflater,
            parent,
            false
        ),
    ) else if (viewType == VIEW_TYPE_TICKCT) NotifyTicketViewHolder(
        NotifyItemTicketNotiftyBinding.inflate(
            inflater,
            parent,
            false
        ),
    ) else if (viewType == VIEW_TYPE_SEVEN_TEXT) AlertOnlyTextNewsViewHolder(
        AlertItemOnlyTextNewsBinding.inflate(
            inflater,
            parent,
            false
        ),
    ) else AlertOnlyTextViewHolder(AlertItemOnlyTextBinding.inflate(inflater, parent, false))


    override fun getItemCount(): Int {
        // One extra row always follows the entries, so an empty or null list still yields a count
        // of 1 (footer only); with 3 entries the count is 4 and position 3 is the footer.
        return if ((!data.isNullOrEmpty())) data.size + 1 else 1
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType: Int = getItemViewType(position)
        // Null entries are skipped without binding their holder.
        if (data[position] == null) {
            return
        }
        if (itemViewType == VIEW_TYPE_PRODUCT) {
            (holder as AlertProductViewHolder).bind(data[position], position)
        } else if (itemViewType == VIEW_TYPE_BANNER) {
            (holder as AlertCollectionViewHolder).bind(data[position], position)
        } else if (itemViewType == VIEW_TYPE_SMALL_IMAGE) {
            (holder as AlertSmallImageViewHolder).bind(data[position], position)
        } else if (itemViewType == VIEW_TYPE_CREDITS) {
            (holder as AlertCreditViewHolder).bind(data[position], position)
        } else if (itemViewType == VIEW_TYPE_COUPON) {
            // The suffix is written into the shared entity itself, before bind, so the coupon
            // layout reads the changed name.
            val couponModule = data[position].model
            if (couponModule.name?.endsWith("OFF") != true) couponModule.name = couponModule.name + "OFF"
            (holder as AlertCouponViewHolder).bind(data[position], position)
        } else if (itemViewType == VIEW_TYPE_ONLY_TEXT) {
            (holder as AlertOnlyTextViewHolder).bind(data[position], position)
        } else if (itemViewType == VIEW_TYPE_FOUR_IMAGE) {
            (holder as AlertProductListViewHolder).bind(data[position], position)
        } else if (itemViewType == VIEW_TYPE_TICKCT) {
            (holder as NotifyTicketViewHolder).bind(data[position], position)
        } else if (itemViewType == VIEW_TYPE_SEVEN_TEXT) {
            (holder as AlertOnlyTextNewsViewHolder).bind(data[position], position)
        }
    }


    override fun getItemViewType(position: Int): Int {
        // The footer check must come before indexing, because position data.size is one past the
        // last entry and data[position] would throw there.
        if (position == data.size) {
            return VIEW_TYPE_FOOTER
        }
        val noticeAlertEntity = data[position]
        if (noticeAlertEntity.model != null) {
            // The server-side model.type numbers map to holders here; 3 is the ticket layout, and
            // any other number falls back to plain text.
            when (noticeAlertEntity.model.type) {
                1 -> return VIEW_TYPE_PRODUCT
                2 -> return VIEW_TYPE_BANNER
                4 -> return VIEW_TYPE_CREDITS
                3 -> return VIEW_TYPE_TICKCT
                5 -> return VIEW_TYPE_COUPON
                6 -> return VIEW_TYPE_FOUR_IMAGE
                7 -> return VIEW_TYPE_SEVEN_TEXT
                else -> return VIEW_TYPE_ONLY_TEXT
            }
        }
        // Entries without a model also render as plain text.
        return VIEW_TYPE_ONLY_TEXT
    }

    inner class AlertProductViewHolder(var binding: AlertItemProductBinding) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        fun bind(item: NoticeAlertEntity, position: Int) {
            binding.alertModule = item
            context?.apply {
                // The marker view is hidden for read entries and shown for unread ones; this runs
                // only while a context is attached.
                if (item.read) {
                    binding.viewTicket.visibility = View.GONE
                } else {
                    binding.viewTicket.visibility = View.VISIBLE
                }
            }
            // The send time uses formatDate3 here, while the ticket row uses formatDate4.
            binding.tvTime.text = DateUtils.formatDate3(item.sendTime)
            binding.root.setOnClickListener {
                // Tracking reads params[0] and model without checks, so an empty params list or
                // missing model throws here; the exception is swallowed so the click still
                // navigates.
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId, item.model.deepLink.type.toString(), "APP_NOTIFICATION"
                    )
                } catch (e: java.lang.Exception) {
                }
                // Navigation only needs a model; tracking failures above do not prevent it.
                if (item.model != null) {
                    handlerDeepLinc(item.model.deepLink)
                }
            }
        }
    }

    inner class AlertCollectionViewHolder(var binding: AlertItemCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoticeAlertEntity, position: Int) {
            binding.alertModule = item
            context?.apply {
                if (item.read) {
                    binding.viewTicket.visibility = View.GONE
                } else {
                    binding.viewTicket.visibility = View.VISIBLE
                }
            }
            binding.tvTime.text = DateUtils.formatDate3(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId, item.model.deepLink.type.toString(), "APP_NOTIFICATION"
                    )
                } catch (e: java.lang.Exception) {
                }
                if (item.model != null) {
                    handlerDeepLinc(item.model.deepLink)
                }
            }
        }
    }

    inner class AlertSmallImageViewHolder(var binding: AlertItemSmallImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoticeAlertEntity, position: Int) {
            binding.alertModule = item
            context?.apply {
                if (item.read) {
                    binding.viewTicket.visibility = View.GONE
                } else {
                    binding.viewTicket.visibility = View.VISIBLE
                }
            }
            binding.tvTime.text = DateUtils.formatDate3(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId, item.model.deepLink.type.toString(), "APP_NOTIFICATION"
                    )
                } catch (e: java.lang.Exception) {
                }
                if (item.model != null) {
                    handlerDeepLinc(item.model.deepLink)
                }
            }
        }
    }

    inner class AlertCreditViewHolder(var binding: AlertItemCreditBinding) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        fun bind(item: NoticeAlertEntity, position: Int) {
            binding.alertModule = item
            context?.apply {
                if (item.read) {
                    binding.viewTicket.visibility = View.GONE
                } else {
                    binding.viewTicket.visibility = View.VISIBLE
                }
            }
            binding.tvTime.text = DateUtils.formatDate3(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId, item.model.deepLink.type.toString(), "APP_NOTIFICATION"
                    )
                } catch (e: java.lang.Exception) {
                }
                if (item.model != null) {
                    handlerDeepLinc(item.model.deepLink)
                }
            }
        }
    }


    inner class AlertCouponViewHolder(var binding: AlertItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoticeAlertEntity, position: Int) {
            binding.alertModule = item
            // formatDateRange takes start and end in epoch milliseconds; FORMAT_SHOW_DATE prints
            // dates only, no times.
            binding.tvTimeRange.setText(
                android.text.format.DateUtils.formatDateRange(
                    context,
                    item.model.startDate,
                    item.model.endDate,
                    android.text.format.DateUtils.FORMAT_SHOW_DATE
                )
            )
            context?.apply {
                if (item.read) {
                    binding.viewTicket.visibility = View.GONE
                } else {
                    binding.viewTicket.visibility = View.VISIBLE
                }
            }
            binding.tvTime.text = DateUtils.formatDate3(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId, item.model.deepLink.type.toString(), "APP_NOTIFICATION"
                    )
                } catch (e: java.lang.Exception) {
                }
                if (item.model != null) {
                    handlerDeepLinc(item.model.deepLink)
                }
            }
        }
    }

    inner class AlertOnlyTextViewHolder(var binding: AlertItemOnlyTextBinding) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        fun bind(item: NoticeAlertEntity, position: Int) {
            binding.alertModule = item
            context?.apply {
                if (item.read) {
                    binding.viewTicket.visibility = View.GONE
                } else {
                    binding.viewTicket.visibility = View.VISIBLE
                }
            }
            binding.tvTime.text = DateUtils.formatDate3(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId, item.model.deepLink.type.toString(), "APP_NOTIFICATION"
                    )
                } catch (e: java.lang.Exception) {
                }
                if (item.model != null) {
                    handlerDeepLinc(item.model.deepLink)
                }
            }
        }
    }

    inner class AlertOnlyTextNewsViewHolder(var binding: AlertItemOnlyTextNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoticeAlertEntity, position: Int) {
            binding.alertModule = item
            context?.apply {
                if (item.read) {
                    binding.viewTicket.visibility = View.GONE
                } else {
                    binding.viewTicket.visibility = View.VISIBLE
                }
            }
            binding.tvTime.text = DateUtils.formatDate3(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        data[position].taskId, item.model.deepLink.type.toString(), "APP_NOTIFICATION"
                    )
                } catch (e: java.lang.Exception) {
                }
                if (item.model != null) {
                    handlerDeepLinc(item.model.deepLink)
                }
            }
        }
    }

    inner class AlertProductListViewHolder(var binding: AlertItemProductListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoticeAlertEntity, position: Int) {
            // This layout binds the entity as alertEntity, not alertModule like most other rows.
            binding.alertEntity = item
            context?.apply {
                if (item.read) {
                    binding.viewTicket.visibility = View.GONE
                } else {
                    binding.viewTicket.visibility = View.VISIBLE
                }
            }
            // Four images share the row width after spacing; each is sized 3:4.
            val x20 = context?.resources?.getDimension(R.dimen.x20)
            val x30 = context?.resources?.getDimension(R.dimen.x30)
            // Total spacing is three x20 gaps plus two x30 margins. With x20 = 20 px and x30 = 30
            // px on a 1080 px screen: 120 px spacing, width (1080 - 120) / 4 = 240, height 240 * 4
            // / 3 = 320. The !! operators throw when context is null.
            val dp = x20!! * 3 + x30!! * 2
            val width = ((ScreenUtils.getScreenWidth() - dp) / 4).toInt()
            val params = binding.iv1.layoutParams
            params.width = width
            params.height = (width * 4.0f / 3).toInt()
            val params2 = binding.iv2.layoutParams
            params2.width = width
            params2.height = (width * 4.0f / 3).toInt()
            val params3 = binding.iv3.layoutParams
            params3.width = width
            params3.height = (width * 4.0f / 3).toInt()
            val params4 = binding.iv4.layoutParams
            params4.width = width
            params4.height = (width * 4.0f / 3).toInt()
            // Reassigning each params object makes the views pick up the new width and height.
            binding.iv1.layoutParams = params
            binding.iv2.layoutParams = params2
            binding.iv3.layoutParams = params3
            binding.iv4.layoutParams = params4
            binding.tvTime.text = DateUtils.formatDate3(item.sendTime)
            binding.root.setOnClickListener {
                try {
                    AmazonEventNameUtils.EVENTS_ENENTNotification(
                        item.model.deepLink.params[0],
                        this@AlertMessageAdapter.data[position].taskId, item.model.deepLink.type.toString(), "APP_NOTIFICATION"
                    )
                } catch (e: java.lang.Exception) {
                }
                if (item.model != null) {
                    handlerDeepLinc(item.model.deepLink)
                }
            }
        }

    }

    inner class NotifyTicketViewHolder(var binding: NotifyItemTicketNotiftyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoticeAlertEntity, position: Int) {
            binding.alertEntity = item
            // Ticket rows format the send time with formatDate4, unlike the other rows.
            binding.tvTime.text = DateUtils.formatDate4(item.sendTime)
            context?.apply {
                // The title is the ticket label followed by relatedID; without a context it is
                // left empty.
                binding.tvTitle.text =
                    (getString(R.string.notictify_ticket_id) + " " + item.relatedID).isEmptyNoBlank()
            } ?: let {
                binding.tvTitle.text = ""
            }
            context?.apply {
                if (item.read) {
                    binding.viewTicket.visibility = View.GONE
                } else {
                    binding.viewTicket.visibility = View.VISIBLE
                }
            }
            // Ticket rows send no tracking event on click, only navigate.
            binding.tvContent.text = item.content.isEmptyNoBlank()
            binding.root.setOnClickListener {
                // Rows whose entity has no model do nothing when tapped.
                if (item.model != null) {
                    handlerDeepLinc(item.model.deepLink)
                }
            }
        }

    }


    /**
     * Without a context no navigation or tracking happens.
     */
    private fun handlerDeepLinc(deepLink: DeepLinkEntity?) {
        if (context == null) {
            return
        }
        // The context is non-null here because of the early return above.
        NavigatorUtils.navigate(deepLink, context!!)
        // Navigation runs before tracking, so a null deepLink, which makes the !! throw, only
        // loses the event and never blocks the navigation.
        try {
            AmazonEventNameUtils.letterStationMsg("消息中心", "click", deepLink!!.utmTerm.isEmptyNoBlank())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
