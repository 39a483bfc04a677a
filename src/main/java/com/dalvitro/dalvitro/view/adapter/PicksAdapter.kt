/*
 * Shows pick collections as data-bound cards whose picture sizes come from the screen width, the
 * device type and the app config aspect ratio. onCreateItemViewHolder inflates ItemPickViewBinding
 * into an ItemViewHolder, and onBindItemViewHolder hands it the entity at that position. bind then
 * fills the binding, sizes one large and four small images, and wires the tap. A tap opens
 * PickDetailActivity for that collection and reports the click to Sensors analytics. getItemWidth
 * recomputes the card width on every use rather than storing it.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemPickViewBinding
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.PickDetailActivity
import com.dalvitro.data.utils.DeviceUtils
import com.garrivan.domain.entity.PickColletionEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PicksAdapter : BaseLinerLoadMoreAdapter<PickColletionEntity>() {
    private var blank10: Float
    private var imageWidth: Int

    init {
        val blank = ScreenUtils.getScreenWidth()
        val padding30 = BaseApplication.getContext().getResources().getDimension(R.dimen.x30)
        val padding20 = BaseApplication.getContext().getResources().getDimension(R.dimen.x20)
        blank10 = BaseApplication.getContext().getResources().getDimension(R.dimen.x10)
        imageWidth =
            (blank - padding30 * 2 - padding20).toInt() / 3
    }

    /**
     * Phones fit two cards with three x30 gaps and pads fit three with four gaps, all in integer
     * division. For example, a 1080 px screen with x30 at 30 px gives (1080 - 90) / 2 = 495 on a
     * phone and (1080 - 120) / 3 = 320 on a pad.
     */
    fun getItemWidth(): Int {
        val padding30 = BaseApplication.getContext().getResources().getDimension(R.dimen.x30).toInt()
        val blank = ScreenUtils.getScreenWidth()
        val width = if (DeviceUtils.isPad(BaseApplication.getContext()))
            (blank - padding30 * 4) / 3
        else
            (blank - padding30 * 3) / 2
        return width
    }

    override fun onCreateItemViewHolder(
        context: Context?,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemPickViewBinding: ItemPickViewBinding =
            ItemPickViewBinding.inflate(inflater, parent, false)
        return ItemViewHolder(itemPickViewBinding)
    }

    /**
     * The cast holds because onCreateItemViewHolder only ever creates ItemViewHolder; position
     * indexes data directly.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(data.get(position))
    }

    inner class ItemViewHolder(private var binding: ItemPickViewBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun getBinding(): ItemPickViewBinding {
            return binding
        }

        fun setBinding(binding: ItemPickViewBinding) {
            this.binding = binding
        }


        fun bind(pickColletionEntity: PickColletionEntity) {
            binding.setPick(pickColletionEntity)
            // Applying the binding now makes the row show this entity's values in the current
            // frame instead of waiting for the next scheduled binding pass.
            binding.executePendingBindings() //立即执行

            // The main image spans the full card width. Its height is the width divided by the
            // config aspectRatio, falling back to 0.8 when the config is missing or the ratio is
            // zero, so there is never a division by zero. For example, 495 / 0.8 = 618.75, which
            // truncates to 618.
            var ivParams1 = binding.iv1.getLayoutParams()
            ivParams1.width = getItemWidth()
            //设置宽比
            if (BaseApplication.getMessSession().appConfig != null) {
                if (BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    ivParams1.height =
                        (getItemWidth() / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    ivParams1.height = (getItemWidth() / 0.8).toInt()
                }
            } else {
                ivParams1.height = (getItemWidth() / 0.8).toInt()
            }
            var blank =
                BaseApplication.getContext().getResources().getDimension(R.dimen.x10)
                    .toInt()
            var ivParams2 = binding.iv2.getLayoutParams()
            // Each of the four small images takes a quarter of the card width after four x10 gaps;
            // with x10 at 10 px, (495 - 40) / 4 = 113.
            ivParams2.width = (getItemWidth() - blank * 4) / 4
            if (BaseApplication.getMessSession().appConfig != null) {
                if (BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    // getItemWidth() / 4 is integer division done before the double divide, so 495
                    // becomes 123, and 123 / 0.8 = 153.75 gives a height of 153. The same rule
                    // repeats for iv3, iv4 and iv5.
                    ivParams2.height =
                        (getItemWidth() / 4 / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    ivParams2.height = (getItemWidth() / 4 / 0.8).toInt()
                }
            } else {
                ivParams2.height = (getItemWidth() / 4 / 0.8).toInt()
            }
            var ivParams3 = binding.iv3.getLayoutParams()
            ivParams3.width = (getItemWidth() - blank * 4) / 4
            if (BaseApplication.getMessSession().appConfig != null) {
                if (BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    ivParams3.height =
                        (getItemWidth() / 4 / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    ivParams3.height = (getItemWidth() / 4 / 0.8).toInt()
                }
            } else {
                ivParams3.height = (getItemWidth() / 4 / 0.8).toInt()
            }

            var ivParams4 = binding.iv4.getLayoutParams()
            ivParams4.width = (getItemWidth() - blank * 4) / 4
            if (BaseApplication.getMessSession().appConfig != null) {
                if (BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    ivParams4.height =
                        (getItemWidth() / 4 / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    ivParams4.height = (getItemWidth() / 4 / 0.8).toInt()
                }
            } else {
                ivParams4.height = (getItemWidth() / 4 / 0.8).toInt()
            }

            var ivParams5 = binding.iv5.getLayoutParams()
            ivParams5.width = (getItemWidth() - blank * 4) / 4
            if (BaseApplication.getMessSession().appConfig != null) {
                if (BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    ivParams5.height =
                        (getItemWidth() / 4 / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    ivParams5.height = (getItemWidth() / 4 / 0.8).toInt()
                }
            } else {
                ivParams5.height = (getItemWidth() / 4 / 0.8).toInt()
            }
            binding.iv1.setLayoutParams(ivParams1)

            binding.getRoot().setOnClickListener { v ->
                enterPickDetailPage(pickColletionEntity)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

    }

    /**
     * Does nothing when the adapter has no context; otherwise it builds the detail intent from the
     * collection's name, id and description.
     */
    private fun enterPickDetailPage(pickColletionEntity: PickColletionEntity) {
        context?.let {
            context?.startActivity(
                PickDetailActivity.navigator(
                    context!!,
                    pickColletionEntity.name,
                    pickColletionEntity.id,
                    pickColletionEntity.description
                )
            )
        }
    }
}
