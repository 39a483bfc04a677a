/*
 * Shows a fixed scan error screen titled with scan_title, whose back button closes it.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import com.dalvitro.dalvitro.R

class ScanErrorActivity : RxActivity<Any>() {
    companion object {
        private val TAG = "ScanErrorActivity"
    }
    /**
     * The view references stay null until onCreate looks them up, which is why they are reached
     * with safe calls.
     */
    private var ibBack: ImageButton? = null
    private var tvTitle: TextView? = null
    private var tvPointsTitle: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_error)
        ibBack = findViewById(R.id.ib_back)
        ibBack?.setOnClickListener{
            finish()
        }
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = getString(R.string.scan_title)
        tvPointsTitle = findViewById(R.id.tv_points_title)
    }

}
