/*
 * Shows the shipping methods passed in by the caller, checks the one whose id matches the current
 * id, and sends the tapped method's id to the server. navigator builds the Intent with the "id"
 * and "methods" extras that onCreate reads, and onCreate closes the screen when "id" is empty. The
 * adapter reads the activity's methods and id fields directly. It registers every bound checkbox
 * in chechBoxs, which updateShippingMethod walks to leave a single box checked. After a successful
 * change the activity sets result code 6 and closes.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemShippingMethodBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.ShippingMethodEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import kotlinx.android.synthetic.main.activity_select_shipping_method.*

class SelectShippingMethodActivity : BaseActivity() {
    // Stays an empty list when the intent has no "methods" extra, so the adapter then shows no
    // rows.
    var methods: ArrayList<ShippingMethodEntity>? = arrayListOf()
    // Holds each checkbox view the adapter has bound; recycled views are kept once and carry the
    // tag of their latest position.
    var chechBoxs: ArrayList<CheckBox> = arrayListOf()
    lateinit var methodAdapter: ShippingMethodAdapter
    // Id of the selected method: it is read from the intent and replaced on each tap, and rows
    // compare against it when they bind.
    lateinit var id: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_shipping_method)
        toolbar.title = ""
        setSupportActionBar(toolbar)

        intent.run {
            if (this.getSerializableExtra("methods") != null) {
                methods = this.getSerializableExtra("methods") as ArrayList<ShippingMethodEntity>
            }
            // A missing or empty id ends the screen, and the return skips the rest of onCreate, so
            // no adapter is ever attached.
            if (TextUtils.isEmpty(getStringExtra("id"))) {
                finish()
                return
            }
            id = getStringExtra("id").isEmptyNoBlank()
        }
        ib_back.setOnClickListener {
            finish()
        }
        id?.run {
            methodAdapter = ShippingMethodAdapter()
            recyclerView.adapter = methodAdapter
            recyclerView.layoutManager = HsWrapContentLayoutManager(this@SelectShippingMethodActivity)
        }

    }

    inner class ShippingMethodAdapter : RecyclerView.Adapter<ShippingMethodAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemShippingMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount() = methods?.size ?: 0

        override fun onBindViewHolder(holder: SelectShippingMethodActivity.ShippingMethodAdapter.ViewHolder, position: Int) {
            // The position is always below methods.size because getItemCount bounds the rows
            // RecyclerView asks for.
            val method = methods?.get(position) as ShippingMethodEntity
            // updateShippingMethod matches each checkbox's tag to the tapped position, so each
            // checkbox view is stored once and tagged with the position of its latest bind.
            holder.binding.cbSelect.tag = position
            if (!chechBoxs.contains(holder.binding.cbSelect)) {
                chechBoxs.add(holder.binding.cbSelect)
            }
            holder.binding.run {
                setMethod(method)
                // A row is checked only when its method id equals the activity's id. For example,
                // id "3" checks just the row whose method.id is "3".
                cbSelect.isChecked = id == method.id
                cbSelect.setOnClickListener {
                    // The position captured here is the same value stored in the checkbox tag,
                    // which lets updateShippingMethod find this box again.
                    updateShippingMethod(position, method)
                }
                executePendingBindings()
            }
        }

        inner class ViewHolder(var binding: ItemShippingMethodBinding) : RecyclerView.ViewHolder(binding.root)

    }

    private fun updateShippingMethod(position: Int, method: ShippingMethodEntity) {
        // Only the checkbox at the tapped position stays checked
        var i = 0
        chechBoxs.forEach { t -> t.isChecked = t.tag == position }
        // The new id is stored before the request, so it is the value sent and the value later
        // binds compare against.
        id = method.id.isEmptyNoBlank()
        requestApiConnectComplete(apiConnect.changeShippingMethod(id),
                object : OnRespListener<BaseResponse<Any>> {
                    override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
                        if (baseResponseEntity != null && baseResponseEntity.success) {
                            showSnackBar(getString(R.string.shipping_method_change_success))
                            // Code 6 is set only on a successful response, just before finish
                            // returns control to the caller.
                            setResult(6)
                            finish()
                        } else {
                            showSnackBar(getString(R.string.shipping_method_change_failed))
                        }
                    }

                    override fun onFail(e: Throwable) {
                    }

                    override fun onNetWorkError(e: Throwable) {
                        UIUitls.showToast(R.string.net_unavailable)
                    }

                    // A server error shows a toast only when it carries non-empty result text;
                    // otherwise nothing is shown.
                    override fun onHandleServerError(e: ApiException?) {
                        if (e != null && !TextUtils.isEmpty(e.result)) {
                            UIUitls.showToast(e.result)
                        }
                    }

                },
                true
        )
    }
    companion object {
        /**
         * The "id" and "methods" keys here must match those read in onCreate; the ArrayList goes
         * in as a Serializable extra.
         */
        fun navigator(context: Context, id: String, methods: ArrayList<ShippingMethodEntity>): Intent {
            var intent = Intent(context, SelectShippingMethodActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("methods", methods)
            return intent
        }
    }
}
