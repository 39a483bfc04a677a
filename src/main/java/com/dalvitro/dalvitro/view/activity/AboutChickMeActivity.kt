/*
 * Shows a settings list of policy and help rows. Each row opens WebActivity with a page title and
 * a URL constant. The back button finishes the screen. onCreate inflates the binding and sets the
 * title before initEvent wires the clicks, so the binding must exist before any listener runs.
 * Policy rows go through enterPolicyPage, which also logs an analytics event when a customer
 * session exists. Contact support opens its page without logging that event.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAboutChicmeBinding
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ChicMePage

class AboutChickMeActivity : RxActivity<Any>() {

    /**
     * Assigned in onCreate before initEvent runs, and released in onDestroy.
     */
    private lateinit var mViewBinding: ActivityAboutChicmeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_chicme)
        // The app name with all spaces removed fills the format slot, so an app name of "A B" is
        // inserted as "AB".
        mViewBinding.aboutTitle.tvTitle.text =
            String.format(getString(R.string.about_chic_me),
                getString(R.string.app_name).replace(" ", ""))
        initEvent()
    }

    private fun initEvent() {
        // One shared listener is registered for all fifteen rows and the back button, and it tells
        // them apart by view id in the when below.
        setOnclickNoRepeat(
            mViewBinding.rlPayPoliceItem,
            mViewBinding.rlConditions,
            mViewBinding.rlIntellectual,
            mViewBinding.rlWholeSale,
            mViewBinding.rlReturnPolicy,
            mViewBinding.rlPrivacyPolicy,
            mViewBinding.rlTermService,
            mViewBinding.rlShippingPolicy,
            mViewBinding.rlPrePolicy,
            mViewBinding.rlCouponPolicy,
            mViewBinding.rlAboutUs,
            mViewBinding.rlCreditPolicy,
            mViewBinding.rlOutOfStock,
            mViewBinding.rlFaq,
            mViewBinding.rlContactSupport,
            mViewBinding.aboutTitle.ibBack
        ) {
            // A click from a view whose id has no branch here does nothing; every view registered
            // above has a branch.
            when (it.id) {
                R.id.ib_back -> finish()
                R.id.rlPayPoliceItem -> enterPolicyPage(resources.getString(R.string.payment_method_title), AppConstants.CHICME_PAY_POLICY)
                R.id.rl_shipping_policy -> enterPolicyPage(getString(R.string.shipping_policy), AppConstants.SHIPPING_POLICY)
                R.id.rl_pre_policy -> enterPolicyPage(getString(R.string.per_order_policy), AppConstants.PRE_POLICY)
                R.id.rl_out_of_stock -> enterPolicyPage(resources.getString(R.string.out_of_stock), AppConstants.OUT_OF_URL)
                R.id.rl_return_policy -> {
                    if (packageName == "com.geeko.ladifit" || packageName == "com.geeko.joyshoetique") {
                        enterPolicyPage(getString(R.string.return_policy), AppConstants.RETURN_POLICY)
                    } else {
                        enterPolicyPage(getString(R.string.return_policy), AppConstants.RETURN_POLICY)
                    }
                }
                R.id.rl_privacy_policy -> enterPolicyPage(getString(R.string.privacy_policy), AppConstants.PRIVACY_POLICY)
                R.id.rl_term_service -> enterPolicyPage(getString(R.string.terms_of_service), AppConstants.TERMS_SERVICE_POLICY)
                R.id.rl_coupon_policy -> enterPolicyPage(getString(R.string.coupon_policy), AppConstants.COUPON_POLICY_URL)
                R.id.rl_credit_policy -> enterPolicyPage(getString(R.string.credit_policy), AppConstants.POINTS_POLICY)
                R.id.rl_contact_support -> enterContactSupportPage()
                R.id.rl_faq -> enterPolicyPage(resources.getString(R.string.faq), AppConstants.FAQ_URL)
                // Builds whose package name is one of the two listed open TERMS_SERVICE_POLICY
                // under this title, and every other build opens Terms_Conditions_Notice.
                R.id.rl_conditions -> {
                    if (packageName == "com.geeko.ladifit" || packageName == "com.geeko.joyshoetique") {
                        enterPolicyPage("Terms & Conditions Notice", AppConstants.TERMS_SERVICE_POLICY)
                    } else {
                        enterPolicyPage("Terms & Conditions Notice", AppConstants.Terms_Conditions_Notice)
                    }
                }
                R.id.rl_whole_sale -> enterPolicyPage(getString(R.string.wholesale_policy), AppConstants.WHOLESALE_POLICY)
                R.id.rl_about_us -> enterPolicyPage(getString(R.string.about_us), AppConstants.ABOUT_US_URL)
                R.id.rl_intellectual -> enterPolicyPage("Intellectual Property Rights", AppConstants.Intellectual_Property_Rights)
            }
        }
    }

    /**
     * Uses ONLINE_HELP with the contact_support title and, unlike enterPolicyPage, records no
     * analytics event.
     */
    private fun enterContactSupportPage() {
        startActivity(WebActivity.navigator(this, AppConstants.ONLINE_HELP, getString(R.string.contact_support)))
    }

    /**
     * Navigation is started first, so a failure while logging the event below cannot stop the page
     * from opening.
     */
    private fun enterPolicyPage(title: String, url: String) {
        startActivity(WebActivity.navigator(this, url, title))
        // Any exception from the session or analytics calls is caught and printed, which keeps the
        // click from crashing the screen.
        try {
            // The event is recorded only for a logged-in customer, because the customer id is one
            // of its attributes. Guests get no event.
            if (BaseApplication.messSession.customer != null) {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.eventClient
                    .createEvent(AmazonEventName.POLICY_CLICK)
                    .withAttribute("url", url)
                    .withAttribute("customerId", BaseApplication.messSession.customer.id)
                    .withAttribute("ip", BaseApplication.messSession.configInfo.ip)
                    .withAttribute("currentPage", ChicMePage.SETTING))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding after super.onDestroy releases the binding's hold on the inflated views.
        mViewBinding.unbind()
    }
}
