/*
 * Shows spotlight collections in a two-column grid. onCreate first builds the product-filter
 * component, which injects appApi. It then sets up the pick-detail layout and passes
 * appApi.collectionsPotlight to the RxActivity execute call, whose observer attaches the adapter
 * once the list arrives. navigator builds the intent that carries the "title" and "id" extras.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule
import com.dalvitro.dalvitro.view.adapter.VendorsCollecionAdapter
import com.garrivan.domain.entity.CollectionsSpotlightModule
import com.garrivan.domain.interactor.BaseObserver
import javax.inject.Inject

/**
 * The vendor spotlight: collections with their images and descriptions; a tap opens the
 * collection.
 */
class VendorsCollectionActivity : RxActivity<ArrayList<CollectionsSpotlightModule>>() {

    @Inject
    lateinit var appApi: AppApi

    override fun onCreate(savedInstanceState: Bundle?) {
        // appApi is lateinit, so this injection must come before the execute call at the end reads
        // it. Otherwise that read throws UninitializedPropertyAccessException.
        DaggerProductFilterComponent.builder()
            .applicationComponent(applicationComponent)
            .categoryModule(CategoryModule())
            .productFilterModule(ProductFilterModule())
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_detail)
        // With no "title" extra, getStringExtra returns null and the title text is left empty.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        // The layout is shared with the pick-detail screen, and its description view is hidden
        // here.
        findViewById<View>(R.id.tv_description).visibility = View.GONE
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        val recyclerView = findViewById<RecyclerView>(R.id.rcv_product)
        // Span count 2 puts two collection cards in each row.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        execute(object : BaseObserver<ArrayList<CollectionsSpotlightModule>>() {
            override fun onHandleSuccess(result: ArrayList<CollectionsSpotlightModule>?) {
                // A null result becomes an empty list, so the adapter always gets a list and the
                // grid is shown empty.
                recyclerView.adapter = VendorsCollecionAdapter(result ?: ArrayList(), this@VendorsCollectionActivity)
            }

            override fun dissMissShowDialog() {
            }
        }, appApi.collectionsPotlight)
    }

    companion object {
        /**
         * Returns the intent and does not start it. Either extra may be null.
         */
        fun navigator(context: Context, title: String?, id: String?): Intent {
            return Intent(context, VendorsCollectionActivity::class.java)
                .putExtra("title", title)
                .putExtra("id", id)
        }
    }
}
