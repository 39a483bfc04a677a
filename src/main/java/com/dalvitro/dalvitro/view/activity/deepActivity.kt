package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import com.dalvitro.dalvitro.utils.LinkResolveUtil
import com.garrivan.domain.entity.DeepLinkEntity

/**
 * Opened from collection video items with "productDeeplink" (and "product_id", "imageUrl",
 * "isShort", "isToProductDetail"): follows the deep link and closes.
 */
class deepActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LinkResolveUtil.startLinkResolve(intent.getSerializableExtra("productDeeplink") as DeepLinkEntity?, this)
        finish()
    }
}
