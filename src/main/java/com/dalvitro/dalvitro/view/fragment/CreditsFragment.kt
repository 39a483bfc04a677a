/*
 * Presents the credit screen: a tabbed pager of CreditListFragment lists, a points summary, a
 * toggleable explanation bubble and a bottom bar for getting more credit. onViewCreated starts the
 * credits request, loads the tab titles and then attaches the pager adapter. The adapter builds
 * each list through forPosition and hooks its scroll events into OnScrollListener. Scrolling a
 * list down slides the bottom bar away and scrolling up brings it back, and bottomViewHide records
 * the current state so an animation only starts on a change. The bar's button opens a single
 * bottom sheet that is reused.
 */
package com.dalvitro.dalvitro.view.fragment

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.GetMoreCreditBottomSheet
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.CreditsModule
import com.garrivan.domain.module.BaseResponse
import kotlinx.android.synthetic.main.fragment_creditnumber.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreditsFragment : BaseFragment(){
    private var titles:Array<String>?=null
    private var bottomViewHide:Boolean = false
    /**
     * Lists by pager position, checked by getItem before a new list is built.
     */
    private val fragments = SparseArray<CreditListFragment>()
    var creditsModule: CreditsModule? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       return inflater.inflate(R.layout.fragment_creditnumber,container,false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is asynchronous, so its result fills the summary fields later, through the
        // callback.
        getCreids()
        // Titles must be set before the adapter is attached, because getCount and getPageTitle
        // read them.
        titles = resources.getStringArray(R.array.ph_tab_names)
        val adapter = CreditPageAdapter(childFragmentManager)
        vp_credit.adapter = adapter
        tab_credit.setupWithViewPager(vp_credit)
        if (BaseApplication.getMessSession().hasLogin()){
            // Only a logged-in session has a customer whose points can fill the total line.
            tv_total.text = resources.getString(R.string.total_point, BaseApplication.getMessSession().customer.points)
        }

        bt_get_credit.setOnClickListener {
            showGetMoreCreditDialog()
        }
        //credit的气泡文字
        img_m1138.setOnClickListener {
            // Each tap on the icon flips the bubble between shown and gone.
            flagTrue =!flagTrue
            if (flagTrue){
                linear_credit.visibility = View.VISIBLE
            }else{
                linear_credit.visibility = View.GONE
            }

        }
        // The bubble text comes from the session's message map under the key "M1138"; without an
        // entry, the layout's own text stays.
        val entity = BaseApplication.getMessSession().allMessages["M1138"]
        if(entity!=null){
            tv_creditmessage.text = entity.message
        }

        // 判断触摸事件
        relative_move.setOnTouchListener { _, _ ->
            linear_credit.visibility = View.GONE
            // Returning false leaves the touch unconsumed, so it still reaches other handlers
            // after the bubble is hidden.
            return@setOnTouchListener false
        }
    }
    /**
     * Whether the explanation bubble should currently be visible; toggled by the icon tap.
     */
    internal var flagTrue = false

    private var getMoreCreditBottomSheet:GetMoreCreditBottomSheet?=null

    private fun showGetMoreCreditDialog() {
        if (getMoreCreditBottomSheet == null) {
            getMoreCreditBottomSheet = GetMoreCreditBottomSheet()
        }
        if (getMoreCreditBottomSheet != null) {
            // The sheet is shown through fragmentManager, and checkNotNull throws
            // IllegalStateException when the fragment has no manager, for example when it is not
            // attached.
            getMoreCreditBottomSheet!!.show(checkNotNull(fragmentManager), "get_more_credit");
        }
    }
    inner class OnScrollListener : CreditListFragment.OnScrollListener {
        override fun onScroll(dy: Int) {
            // A dy above 0 hides the bar; 0 and negative values show it.
            if (dy > 0) {
                hideBottomView()
            } else {
                showBottomView()
            }
        }
    }
    inner class CreditPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence? {
            return titles!![position];
        }

        override fun getItem(position: Int): Fragment {
            // Each position maps to one list: position 0 queries received credits and position 1
            // queries used credits.
            var fragment = fragments[position]
            if (fragment == null) {
                fragment = CreditListFragment.forPosition(position)
                fragment!!.onScrollListener = OnScrollListener()
            }
            return fragment;
        }

        override fun getCount(): Int {
            // Reports zero pages until titles are loaded, and one page per title after that.
            return if (titles == null) 0 else titles!!.size
        }
    }
    fun getCreids() {
        ApiConnection.getInstance(activity as Context)
                .createApi(AppApi::class.java)
                .credisNumber
                .enqueue(object : Callback<BaseResponse<CreditsModule?>?> {
                    override fun onResponse(call: Call<BaseResponse<CreditsModule?>?>?, response: Response<BaseResponse<CreditsModule?>?>?) {
                        // checkNotNull throws IllegalStateException on a missing response or body
                        // rather than skipping it.
                        checkNotNull(response)
                        if (response.isSuccessful) {
                            checkNotNull(response.body())
                            if (response.body()!!.success) {
                                creditsModule = checkNotNull(response.body()).result
                                // The views are checked because the response may arrive after the
                                // fragment's views are gone.
                                if (tv_totalall != null && tv_totalnumer != null && tv_credits != null) {
                                    tv_totalall.text = checkNotNull(creditsModule).points.toString()
                                    // The same points value appears raw in tv_totalall and,
                                    // formatted by UIUitls.credisNumber, here.
                                    tv_totalnumer.text = UIUitls.credisNumber(checkNotNull(creditsModule).points)
                                    tv_credits.text = checkNotNull(creditsModule).overduePoints.toString()
                                }
                            }
                        }
                    }

                    // A failed request leaves the summary fields unchanged.
                    override fun onFailure(call: Call<BaseResponse<CreditsModule?>?>?, t: Throwable?) {}
                })
    }

    fun hideBottomView() {
        if (bottomViewHide) return

        // Translating by its own height moves the bar down by exactly that height over 300 ms; for
        // example, a 56 px bar ends at translationY 56.
        ViewCompat.animate(rl_get_credit)
                .translationY(rl_get_credit.height.toFloat())
                .setInterpolator(LinearOutSlowInInterpolator())
                .setDuration(300)
                .start()
        // Set right after the animation starts, so repeated scroll events do not restart it.
        bottomViewHide = true
    }

    fun showBottomView() {
        if (!bottomViewHide) return
        // Translating back to 0 returns the bar to its laid-out position.
        ViewCompat.animate(rl_get_credit)
                .translationY(0f)
                .setInterpolator(LinearOutSlowInInterpolator())
                .setDuration(300)
                .start()
        bottomViewHide = false
    }

}
