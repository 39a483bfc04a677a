/*
 * Builds the contact screen. After the layout is set, init fills three WhatsApp link rows from the
 * "M1129" session message and adds a Messenger link, or hides the contact sections when that
 * message is absent or too short. initData then wires taps to a live-chat web page, the orders
 * screen and a contact web page.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import kotlinx.android.synthetic.main.activity_contact.*

class ContactActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)
        // init and initData run after setContentView because the synthetic view references resolve
        // against the inflated layout.
        init()
        initData()

        tv_title.text = getString(R.string.contacts)
        ib_back.setOnClickListener {
            finish()
        }
    }

    fun init() {
        val messageMap = BaseApplication.getMessSession().allMessages["M1129"]

        if (messageMap != null){
            // For example, "123, 456,789" splits into three entries and becomes "123", "456" and
            // "789" once spaces are stripped. Any entries past the third are ignored.
            if (messageMap.message.isNotEmpty() && messageMap.message.split(",").size >= 3) {
                // comma-separated WhatsApp numbers: customer service, wholesale, drop shipping
                val phones = messageMap.message.split(",")
                val service = phones[0].replace(" ", "")
                val wholesales = phones[1].replace(" ", "")
                val dropShipping = phones[2].replace(" ", "")
                // Each row fills the same string resource with the number twice and a row label,
                // then parses the result as HTML.
                tv_service1.text = Html.fromHtml(resources.getString(R.string.whatsapp_number).format(service, service, "customer_service"))
                tv_service2.text = Html.fromHtml(resources.getString(R.string.whatsapp_number).format(wholesales, wholesales, "wholesale"))
                tv_service3.text = Html.fromHtml(resources.getString(R.string.whatsapp_number).format(dropShipping, dropShipping, "Drop shipping"))
            } else {
                // Hide both contact sections when the message has fewer than three entries.
                ll_contact.visibility = View.GONE
                rl_whatsapp.visibility = View.GONE
            }
        } else {
            // A missing message is handled the same way as a short one.
            ll_contact.visibility = View.GONE
            rl_whatsapp.visibility = View.GONE
        }

        // Without a LinkMovementMethod the parsed anchors render but do not respond to taps.
        tv_service1.movementMethod = LinkMovementMethod()
        tv_service2.movementMethod = LinkMovementMethod()
        tv_service3.movementMethod = LinkMovementMethod()

        tv_fb.text = Html.fromHtml("<a href = 'http://m.me/000000000000000'>FB Messenger</a>")
        tv_fb.movementMethod = LinkMovementMethod()

        linear_customer.setOnClickListener {

        }
    }

    fun initData(){
        rl_livechat.setOnClickListener {
            // The access token is read at click time and appended directly after LIVE_CHAT_URL.
            enterPolicyPage("Live Chat", AppConstants.LIVE_CHAT_URL +  BaseApplication.getMessSession().accessToken)
        }


        rl_sendticket.setOnClickListener {
            startActivity(OrdersActivity.navigator(this, 0))
        }

        tv_contact.setOnClickListener {
            enterPolicyPage(getString(R.string.contact_us),  AppConstants.CONTACT_US_ALL)
        }
    }


    // Takes the title first but passes the url first to WebActivity.navigator.
    private fun enterPolicyPage(title: String, url: String) {
        startActivity(WebActivity.navigator(this, url, title))
    }

}
