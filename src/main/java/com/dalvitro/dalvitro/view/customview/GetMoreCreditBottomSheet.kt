/*
 * Shows a bottom sheet of credit options built from the JSON message stored under key M1140 in
 * BaseApplication.messSession, and turns taps into navigation to MainActivity,
 * ShoppingCartGeekoActivity or SuggestionActivity before dismissing itself. onCreateView inflates
 * the layout, then onViewCreated calls initEvent, which fills listCredits from the message's
 * "result" array and attaches the inner GridViewAdapter. The adapter reads listCredits directly,
 * so the list and the grid share one state. The three fixed rows (share, purchase, suggestion)
 * start the same activities as some of the grid tiles. show commits its own transaction so the
 * sheet can be shown even after state is saved.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.viewmodule.CredivtModle
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.MainActivity
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity
import com.dalvitro.dalvitro.view.activity.SuggestionActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.json.JSONObject

class GetMoreCreditBottomSheet : BottomSheetDialogFragment() {
    /**
     * Filled only by initEvent; the inner adapter reads this list directly for its count and rows.
     */
    var listCredits = mutableListOf<CredivtModle>()
    /**
     * Assigned in initEvent; reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gridViewAdapter: GridViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_get_credit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initEvent uses requireView(), so it can only run once onCreateView has returned a view.
        initEvent()
    }

    private fun initEvent() {
        // With no message under this key the list keeps its contents (empty on first open), so the
        // grid shows no tiles but the three buttons are still wired.
        val messageEntity = BaseApplication.messSession.allMessages.get("M1140")
        messageEntity?.let {
            // Cleared first so a re-created view does not append the same entries twice.
            listCredits.clear()
            // JSONException from a malformed message or a missing field is not caught here, so it
            // stops the rest of the view setup.
            val jsonObject = JSONObject(messageEntity.message)
            val jsonArray = jsonObject.getJSONArray("result")
            // Example: a "result" array of three objects gives three entries, in the same order
            // the grid shows them.
            for (i in 0 until jsonArray.length()) {
                val itemobject = jsonArray.getJSONObject(i);
                val creditModle = CredivtModle();
                creditModle.id = itemobject.getString("id")
                creditModle.message = itemobject.getString("message")
                creditModle.imageUrl = itemobject.getString("imageUrl")
                creditModle.href = itemobject.getString("href")
                listCredits.add(creditModle)
            }
        }
        gridViewAdapter = GridViewAdapter();
        // The adapter is attached after the list is filled, so the grid's first layout already
        // sees the full count.
        requireView().findViewById<GridView>(R.id.grid_view).adapter = gridViewAdapter
        requireView().findViewById<RelativeLayout>(R.id.rl_share).setOnClickListener {
            enterMainPage()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_purchase).setOnClickListener {
            startActivity(Intent(requireContext(), ShoppingCartGeekoActivity::class.java))
            // dismissAllowingStateLoss does not throw if state was saved while the new activity
            // was starting.
            dismissAllowingStateLoss()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_suggestion).setOnClickListener {
            startActivity(Intent(requireContext(), SuggestionActivity::class.java))
            dismissAllowingStateLoss()
        }
    }

    private fun enterMainPage() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // CLEAR_TOP finishes any activities above an existing MainActivity instead of stacking a
        // new one on top of them; tabId 0 goes with it as an extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("tabId", 0)
        startActivity(intent)
        this.dismissAllowingStateLoss()

    }

    /**
     * Committing with commitAllowingStateLoss avoids the IllegalStateException a normal commit
     * throws after onSaveInstanceState; any exception falls back to the default show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction?.add(this, tag)
            fragmentTransaction?.commitAllowingStateLoss()
        } catch (e: Exception) {
            // fall back to the default show if the transaction fails
            super.show(manager, tag)
        }
    }

    inner class GridViewAdapter : BaseAdapter() {
        override fun getCount() = listCredits.size

        override fun getItem(position: Int) = listCredits[position]

        /**
         * Ids are positions, so they change whenever the list changes.
         */
        override fun getItemId(position: Int) = position.toLong()

        /**
         * Inflates a new row only when no recycled view is given; the holder kept in the view's
         * tag saves the findViewById calls on reuse.
         */
        override fun getView(position: Int, converView: View?, parent: ViewGroup): View {
            lateinit var holdView: HoldView
            lateinit var itemView: View
            if (converView == null) {
                holdView = HoldView()
                // Inflated with a null parent, so layout params set on the row's root in XML are
                // not applied.
                itemView = LayoutInflater.from(context).inflate(R.layout.item_credic_view, null)!!
                holdView.iv_post_style = itemView.findViewById(R.id.iv_post_style)
                holdView.tv_post_style_name = itemView.findViewById(R.id.tv_post_style_name)
                holdView.tv_credit_number = itemView.findViewById(R.id.tv_credit_number)
                holdView.rl_post_style = itemView.findViewById(R.id.rl_post_style)
                itemView.tag = holdView
            } else {
                holdView = converView.tag as HoldView
                itemView = converView
            }
            val modle = listCredits[position]
            holdView.tv_post_style_name!!.text = modle.message
            // The credit number text is filled from the entry's href.
            holdView.tv_credit_number!!.text = modle.href
            // Each bind starts a new image load into the same ImageView, which replaces any load
            // still pending from the row's previous position.
            GlideApp.with(requireContext()).load(modle.imageUrl)
                .into(holdView.iv_post_style!!)
            // The listener is set again on every bind, so a recycled row's tap uses this
            // position's entry; ids M002, M004 and M005 open the home tab, the cart or
            // suggestions, and other ids do nothing.
            holdView.iv_post_style!!.setOnClickListener {
                if (modle.id.equals("M001")) {
                }
                if (modle.id.equals("M002")) {//home
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("tabId", 0)
                    startActivity(intent)
                    dismissAllowingStateLoss()
                }
                if (modle.id.equals("M003")) {
                }
                if (modle.id.equals("M004")) {
                    startActivity(Intent(context, ShoppingCartGeekoActivity::class.java))
                    dismissAllowingStateLoss()
                }
                if (modle.id.equals("M005")) {
                    startActivity(Intent(context, SuggestionActivity::class.java))
                    dismissAllowingStateLoss()
                }
            }
            return itemView
        }

        /**
         * Views looked up once per inflated row and reused while the row is recycled.
         */
        inner class HoldView {
            var iv_post_style: ImageView? = null
            var rl_post_style: RelativeLayout? = null
            var tv_post_style_name: TextView? = null
            var tv_credit_number: TextView? = null

        }
    }

}
