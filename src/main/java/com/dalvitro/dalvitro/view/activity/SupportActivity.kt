/*
 * Shows the support menu: FAQ and About Us open WebActivity with a title and a URL constant,
 * Contact Us opens ContactActivity, and back closes the screen.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.AppConstants
import kotlinx.android.synthetic.main.activity_support.*

/*
* @Description Support page
*/
class SupportActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        tv_title.text = getString(R.string.supports)
        ib_back.setOnClickListener { finish() }
        initData()
    }

    fun initData() {
        rl_faq.setOnClickListener {
            enterPolicyPage(getString(R.string.faq), AppConstants.FAQ_URL)
        }
        rl_contact_us.setOnClickListener { startActivity(Intent(this, ContactActivity::class.java)) }
        rl_about_us.setOnClickListener {
            enterPolicyPage(getString(R.string.about_us), AppConstants.ABOUT_US_URL)
        }
    }

    // Both web rows go through this helper, so only WebActivity.navigator builds the intent from
    // the URL and title.
    private fun enterPolicyPage(title: String, url: String) {
        startActivity(
            WebActivity.navigator(
                this,
                url,
                title,
            )
        )
    }
}
