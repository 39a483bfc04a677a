/*
 * Hosts a coupons tab and a credits tab in the one container R.id.fl. The launching intent's
 * "flag" extra picks the first tab, and two buttons switch between them. setCurrentFragment reuses
 * fragments it can find by tag or type, or makes new ones. It adds each fragment only once, shows
 * the chosen one, hides the other and removes the expired-coupons fragment. Inside the coupons
 * tab, two sub-tab rows use replace to swap the container between the expired-coupons and coupons
 * fragments. The flag field drives the title, the button colours and which policy page
 * enterPolicyPage opens.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityCreditAndCouponBinding
import com.dalvitro.dalvitro.internal.dl.HasComponent
import com.dalvitro.dalvitro.internal.dl.components.CreditAndCouponComponent
import com.dalvitro.dalvitro.internal.dl.components.DaggerCreditAndCouponComponent
import com.dalvitro.dalvitro.internal.dl.modules.CreditAndCouponModule
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.fragment.CouponsFragment
import com.dalvitro.dalvitro.view.fragment.CreditsFragment
import com.dalvitro.dalvitro.view.fragment.EfficacyCouponsFragment

class CreditAndCouponActivity : BaseActivity(), HasComponent<CreditAndCouponComponent> {

    /**
     * Stays null until initialInjector runs; getComponent throws if it is read before then.
     */
    private var creditAndCouponComponent: CreditAndCouponComponent? = null
    private lateinit var mViewBinding: ActivityCreditAndCouponBinding
    /**
     * 0 means the coupons tab and 1 the credits tab. Any other value gives the credit title, while
     * setCurrentFragment and enterPolicyPage do nothing.
     */
    private var  flag = 0
    private var couponFragment : CouponsFragment? = null
    private var creditFragment : CreditsFragment? = null
    private var efficacyCouponsFragment : EfficacyCouponsFragment? = null
    companion object {
        /**
         * With the default flag of 0, the activity opens on the coupons tab.
         */
        fun navigator(context: Context, flag: Int = 0): Intent {
            val it = Intent(context, CreditAndCouponActivity::class.java).apply {
                putExtra("flag", flag)
            }
            return it
        }
        /**
         * Also adds a "notification_fcm" string, but onCreate here reads only the flag extra.
         */
        fun navigator(notification: String, context: Context,flag: Int = 0): Intent {
            val it = Intent(context, CreditAndCouponActivity::class.java).apply {
                putExtra("flag", flag)
                putExtra("notification_fcm", notification)
            }
            return it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the component before super.onCreate, so the component is already set while the
        // superclass restores any saved fragments.
        initialInjector()
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_credit_and_coupon)


        // A missing extra yields 0, the coupons tab.
        flag = intent.getIntExtra("flag", 0)
        if (flag==0){
            mViewBinding.tvTitle.text = resources.getString(R.string.coupons)
        }else{
            mViewBinding.tvTitle.text = resources.getString(R.string.credit)
        }
        mViewBinding.ibBack.setOnClickListener {
            finish()
        }
        mViewBinding.tvRight.visibility = View.GONE
        mViewBinding.tvRight.setOnClickListener {
            enterPolicyPage()
        }

        setCurrentFragment(flag)

        // The button handlers update flag after switching, so the tvRight policy link then opens
        // the page for the visible tab.
        mViewBinding.btCoupon.setOnClickListener {
            setCurrentFragment(0)
            flag = 0
            mViewBinding.tvTitle.text = resources.getString(R.string.coupons)
        }
        mViewBinding.btCredit.setOnClickListener {
            setCurrentFragment(1)
            flag = 1
            mViewBinding.tvTitle.text = resources.getString(R.string.credit)
        }

        initListener()
    }


    /**
     * 切换Fragment
     */
    private fun setCurrentFragment(flag: Int) {
        // 1.获取FragmentManager对象
        // 2.获取FragmentTransaction对象
        val fragmentManager: FragmentManager = this.supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // 3.显示需要显示的fragment
        when (flag) {
            0 -> {
                mViewBinding.llTopOfCredits.visibility = View.VISIBLE
                mViewBinding.tvExpiredCoupons.setBackgroundResource(R.drawable.text_underline_false)
                mViewBinding.btCoupon.setBackgroundColor(resources.getColor(R.color.colorAccent))
                mViewBinding.btCoupon.setTextColor(resources.getColor(R.color.white))
                mViewBinding.btCredit.setBackgroundColor(resources.getColor(android.R.color.transparent))
                mViewBinding.btCredit.setTextColor(resources.getColor(R.color.color_333333))
                // Looking the fragment up by tag reuses the instance the FragmentManager restored
                // after recreation, instead of adding a second copy under the same tag.
                if (couponFragment == null) couponFragment =
                    fragmentManager.findFragmentByTag("coupon") as? CouponsFragment ?: CouponsFragment()

                // Found by type rather than tag, because the replace in initListener adds this
                // fragment without a tag.
                if(efficacyCouponsFragment == null) {
                    efficacyCouponsFragment = fragmentManager.fragments
                        .firstOrNull { it is EfficacyCouponsFragment } as? EfficacyCouponsFragment
                        ?: EfficacyCouponsFragment()
                }
                // Adding an already-added fragment throws IllegalStateException, so add runs only
                // when isAdded is false. For example, after the expired sub-tab's replace has
                // removed the coupon fragment, isAdded is false and it is added again here.
                if (couponFragment?.isAdded  == false){
                    couponFragment?.let { it1 ->
                        transaction.add(R.id.fl, it1, "coupon") }
                }
                couponFragment?.let { it1 ->
                    transaction.show(it1)
                }
                // The other fragment is hidden only if it exists, created here or restored with the
                // activity; it does not when the activity opens on the coupon tab.
                (creditFragment ?: fragmentManager.findFragmentByTag("credit"))?.let { transaction.hide(it) }
                // Removes the expired-coupons list so that only the coupon list is left shown in
                // the container.
                efficacyCouponsFragment?.let { if (it.isAdded) transaction.remove(it) }

                transaction.commit()
            }
            1 -> {
                // The coupon sub-tab row is hidden on the credits tab.
                mViewBinding.llTopOfCredits.visibility = View.GONE
                mViewBinding.btCredit.setBackgroundColor(resources.getColor(R.color.colorAccent))
                mViewBinding.btCredit.setTextColor(resources.getColor(R.color.white))
                mViewBinding.btCoupon.setBackgroundColor(resources.getColor(android.R.color.transparent))
                mViewBinding.btCoupon.setTextColor(resources.getColor(R.color.color_333333))
                // Mirrors the coupon branch: a lookup by tag first, then a single add guarded by
                // isAdded.
                if (creditFragment == null) creditFragment =
                    fragmentManager.findFragmentByTag("credit") as? CreditsFragment ?: CreditsFragment()
                creditFragment?.let {
                    if(!it.isAdded){
                        transaction.add(R.id.fl, it, "credit") }
                }
                creditFragment?.let {
                    transaction.show(it)
                } // 显示fragment
                (couponFragment ?: fragmentManager.findFragmentByTag("coupon"))?.let { transaction.hide(it) }
                (efficacyCouponsFragment ?: fragmentManager.fragments.firstOrNull { it is EfficacyCouponsFragment })
                    ?.let { if (it.isAdded) transaction.remove(it) }
                transaction.commit() // 提交

            }
        }
    }
    /**
     * Ties the activity's module to the application component supplied by BaseActivity.
     */
    private fun initialInjector() {
        creditAndCouponComponent = DaggerCreditAndCouponComponent.builder()
            .applicationComponent(getApplicationComponent())
            .creditAndCouponModule(CreditAndCouponModule())
            .build()
    }

    private fun initListener(){
        // Restyles the sub-tab underlines and colours before swapping the content.
        mViewBinding.llExpiredCoupons.setOnClickListener {
            mViewBinding.tvExpiredCoupons.setBackgroundResource(R.drawable.text_underline)
            mViewBinding.tvUnusedCoupons.setBackgroundResource(R.drawable.text_underline_false)
            mViewBinding.tvExpiredCoupons.setTextColor(this.getColor(R.color.color_222222))
            mViewBinding.tvUnusedCoupons.setTextColor(this.getColor(R.color.color_666666))
            try {
                val transaction = supportFragmentManager.beginTransaction()
                // replace removes every fragment in R.id.fl, the hidden credits fragment included.
                // Switching to credits later re-adds it, because its isAdded is then false. A null
                // efficacyCouponsFragment makes !! throw, and the exception is only printed.
                transaction.replace(R.id.fl, efficacyCouponsFragment!!).commit()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        mViewBinding.llUnusedCoupons.setOnClickListener {
            mViewBinding.tvUnusedCoupons.setBackgroundResource(R.drawable.text_underline)
            mViewBinding.tvExpiredCoupons.setBackgroundResource(R.drawable.text_underline_false)
            mViewBinding.tvUnusedCoupons.setTextColor(this.getColor(R.color.color_222222))
            mViewBinding.tvExpiredCoupons.setTextColor(this.getColor(R.color.color_666666))
            try {
                val transaction = supportFragmentManager.beginTransaction()
                // Likewise removes the expired list and any hidden credits fragment, then adds the
                // coupon fragment without its "coupon" tag.
                transaction.replace(R.id.fl,couponFragment!! ).commit()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    private fun enterPolicyPage() {
        // Values other than 0 and 1 open nothing.
        when (flag) {
            0 -> {
                val targetUrl = AppConstants.COUPON_POLICY_URL
                startActivity(
                    WebActivity.navigator(
                        this,
                        targetUrl, getString(R.string.coupon_policy)))
            }
            1 -> {
                val targetUrl = AppConstants.POINTS_POLICY
                startActivity(
                    WebActivity.navigator(
                        this,
                        targetUrl, getString(R.string.credit_policy)))
            }
        }
    }

    /**
     * Returns the component that onCreate built before the superclass restored state.
     */
    override fun getComponent(): CreditAndCouponComponent {
        return creditAndCouponComponent!!
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the binding's references to the views once the activity is destroyed.
        mViewBinding.unbind()
    }
}
