package com.dalvitro.dalvitro.view.activity

import android.os.Bundle

/**
 * Opened from collection video items with "product_id", "imageUrl" (and "videoWear"): the
 * product's detail is the product screen, so it hands on to ProductActivity.
 */
class ProductDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageUrl = intent.getStringExtra("imageUrl")
        startActivity(ProductActivity.navigator(this, intent.getStringExtra("product_id"),
            if (imageUrl.isNullOrEmpty()) null else arrayListOf(imageUrl), "collection"))
        finish()
    }
}
