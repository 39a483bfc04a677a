/*
 * Shows one support question with its HTML answer, both taken from the extras that navigator puts
 * into the Intent. Links tapped inside the rendered answer are passed as URLs to DeepLinkUtils
 * together with this activity.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.TextViewLinkHandler
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import kotlinx.android.synthetic.main.activity_self_answer.*

class SelfAnswerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_self_answer)
        ib_back.setOnClickListener { finish() }
        tv_title.text = getString(R.string.contact_support)
        val question = intent.getStringExtra("question")
        val answer = intent.getStringExtra("answer")
        tv_question.text = question
        // The answer is parsed as HTML, so its markup and anchors are shown formatted rather than
        // as raw text.
        tv_answer.text = Html.fromHtml(answer)
        // This movement method replaces the default link handling, so each tapped link goes
        // through onLinkClick.
        tv_answer.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?) {
                DeepLinkUtils.getInstance().deepLink(this@SelfAnswerActivity, url)
            }
        }
    }

    companion object {
        fun navigator(context: Context, question: String, answer: String): Intent {
            val intent = Intent(context, SelfAnswerActivity::class.java)
            intent.putExtra("question", question)
            intent.putExtra("answer", answer)
            return intent
        }
    }
}
