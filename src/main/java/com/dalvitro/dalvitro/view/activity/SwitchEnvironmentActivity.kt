/*
 * Lets the user pick a base network URL from a fixed list or type a custom one, then saves it
 * under two MMKV keys and relaunches the app so the new address is used. A switch separately saves
 * a boolean flag that the toast says applies after restart. onCreate sets up the binding first,
 * then initView fills the views, then initListener attaches the listeners.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityChangeEnvironmentBinding
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.adapter.ChangeEnvironAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.utils.MmkvUtil

/**    环境切换
 */
class SwitchEnvironmentActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView and initListener run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: ActivityChangeEnvironmentBinding
    private var changeEnvironAdapter: ChangeEnvironAdapter? = null
    private var mChangeEnvironmentList: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView<ActivityChangeEnvironmentBinding>(this, R.layout.activity_change_environment)
        initView()
        initListener()
    }

    private fun initView() {
        mViewBinding.settingTool.tvTitle.text = "环境切换"
        // The stored URL is shown, or the default address when nothing has been saved yet.
        mViewBinding.tvCurrentEnvironment.text = "当前的环境:${MmkvUtil.decodeString("base_salf_netWork_url_of_jigao", "https://www.default-store.example/")}"
        initRvChangeEnviormentView()
        // Runs before initListener attaches the checked-change listener, so restoring the saved
        // state does not re-save it or show a toast.
        mViewBinding.recyclerItemSb.setCheckedImmediately(MmkvUtil.decodeBoolean("app_open_view_model_of_home_mmkv", false))
    }

    private fun initRvChangeEnviormentView() {
        mViewBinding.rvChangeEnviormentView.layoutManager = HsWrapContentLayoutManager(this, 1, false)
        changeEnvironAdapter = ChangeEnvironAdapter()
        mViewBinding.rvChangeEnviormentView.adapter = changeEnvironAdapter
        // The list is created only if absent; the four fixed URLs are then appended to it.
        if (null == mChangeEnvironmentList) {
            mChangeEnvironmentList = ArrayList()
        }
        mChangeEnvironmentList?.let {
            it.add("https://www.env-one.example/")
            it.add("https://www.env-two.example/")
            it.add("https://www.env-three.example/")
            it.add("https://www.env-four.example/")
        }
        changeEnvironAdapter?.let {
            it.setList(mChangeEnvironmentList)
            // Tapping a row saves that URL to both keys and relaunches the app.
            it.setOnItemClickListener { adapter, view, position ->
                try {
                    val urlItem = adapter.data[position] as String
                    MmkvUtil.encode("base_salf_netWork_url_of_jigao", urlItem.isEmptyNoBlank())
                    MmkvUtil.encode("base_netWork_url_of_jigao", urlItem.isEmptyNoBlank())
                    UIUitls.showToast("切换环境成功,重启后生效")
                    resetAppLication(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mViewBinding.tvCustomertEnvironment.setOnClickListener {
            val editText = EditText(this)//输入框
            // The field starts with the currently stored URL, or the default address.
            editText.setText(MmkvUtil.decodeString("base_salf_netWork_url_of_jigao", "https://www.default-store.example/").isEmptyNoBlank())
            UIUitls.ausizeDialogSize(AlertDialog.Builder(this)
                    .setTitle("切换环境")
                    .setView(editText)
                    .setPositiveButton("Ok") { dialog, which ->
                        val editTextInput = editText.text.toString()
                        // Empty input only shows a prompt and saves nothing.
                        if (TextUtils.isEmpty(editTextInput)) {
                            UIUitls.showToast("请输入要切换的环境地址")
                        } else {
                            val end = editTextInput.substring(editTextInput.length - 1, editTextInput.length)
                            val url = if (end.equals("/")) {
                                editTextInput
                            } else {
                                editTextInput + "/"
                            }
                            // Only a URL that passes UIUitls.isValidUrl is saved; otherwise an
                            // error toast is shown and nothing changes.
                            if (UIUitls.isValidUrl(url)) {
                                MmkvUtil.encode("base_salf_netWork_url_of_jigao", url.isEmptyNoBlank())
                                MmkvUtil.encode("base_netWork_url_of_jigao", url.isEmptyNoBlank())
                                UIUitls.showToast("切换环境成功,重启后生效")
                                resetAppLication(this)
                            } else {
                                UIUitls.showToast("输入链接不正确,请检查后输入")
                            }
                        }
                    }
                    .setNegativeButton("Cancel") { dialog, which ->
                    }
                    .show(), this)
        }
    }

    private fun initListener() {
        mViewBinding.settingTool.ibBack.setOnClickListener {
            finish()
        }
        // Each toggle saves the flag right away. Unlike a URL change, it does not relaunch the
        // app.
        mViewBinding.recyclerItemSb.setOnCheckedChangeListener { button, isChecked ->
            MmkvUtil.encode("app_open_view_model_of_home_mmkv", isChecked)
            UIUitls.showToast("切换环境成功,重启后生效")
        }
    }

    /**
     * Refreshes the current-environment label from storage, then AppUtils.relaunchApp(true)
     * restarts the app.
     */
    internal fun resetAppLication(activity: Activity) {
        mViewBinding.tvCurrentEnvironment.text = "当前的环境:${MmkvUtil.decodeString("base_salf_netWork_url_of_jigao", "https://www.default-store.example/")}"
        // 重启APP
        AppUtils.relaunchApp(true)
    }
}
