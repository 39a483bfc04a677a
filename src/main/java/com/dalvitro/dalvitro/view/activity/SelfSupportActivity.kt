/*
 * Lists self-help support questions loaded from the API and opens the answer screen for the one
 * tapped. A button leads to the contact support screen instead. onCreate wires the clicks, then
 * initData runs the selfQuestions request through the inherited execute with a QuestionSubscriber.
 * Only on success does the subscriber build a QuestionAdapter and attach it to rcv_question;
 * network and server errors show a snackbar. The optional "order" extra set by navigator does not
 * affect the list and is only forwarded to ContactSupportActivity.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemSelfQuestionBinding
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.SelfContactQuestion
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import kotlinx.android.synthetic.main.activity_self_support.*

class SelfSupportActivity : RxActivity<List<SelfContactQuestion>>() {


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_self_support)
    tv_title.text=getString(R.string.contact_support)
    initEvent()
    initData()
  }
  
  private fun initEvent() {
    ib_back.setOnClickListener { finish() }
    bt_contact.setOnClickListener {
      enterContactSupportPage()
    }
  }

  private fun enterContactSupportPage() {
    var orderEntity: OrderHistoryEntity? = null
    // The order extra is optional; without it the contact screen is started with a null order.
    if (intent.getSerializableExtra("order") != null) {
      orderEntity = intent.getSerializableExtra("order") as OrderHistoryEntity
    }
    startActivity(ContactSupportActivity.navigator(this, orderEntity))
  }

  private fun initData() {
    val questions = applicationComponent.api().selfQuestions()
    execute(QuestionSubscriber(), questions)
  }

  companion object {
    fun navigator(context: Context, orderEntity: OrderHistoryEntity?): Intent {
      val intent =
        Intent(context, SelfSupportActivity::class.java)
      intent.putExtra("order", orderEntity)
      return intent
    }
  }

  // Receives the outcome of the selfQuestions request and updates this activity's views.
  private inner class QuestionSubscriber : BaseObserver<List<SelfContactQuestion>>() {

    override fun dissMissShowDialog() {

    }

    /**
     * A new adapter is built for each successful result. A null result leaves the list with zero
     * rows.
     */
    override fun onHandleSuccess(result: List<SelfContactQuestion>?) {
      val adapter = QuestionAdapter(result)
      rcv_question.adapter = adapter
      rcv_question.layoutManager = HsWrapContentLayoutManager(this@SelfSupportActivity)
    }

    override fun onNetWorkError(e: Throwable?) {
      super.onNetWorkError(e)
      showSnackBar(getString(R.string.net_unavailable))
    }

    /**
     * The base handling runs first, and then e's result text, which may be null, is shown in a
     * snackbar.
     */
    override fun handleServerError(e: ApiException?) {
      super.handleServerError(e)
      showSnackBar(e?.result)
    }
  }

  class QuestionAdapter(private var questions: List<SelfContactQuestion>?) :
    RecyclerView.Adapter<QuestionAdapter.ItemViewHolder>() {
    /**
     * This context is taken from the parent in onCreateViewHolder, so it is already set before any
     * row exists to be clicked.
     */
    private var context: Context? = null

    override fun getItemCount(): Int {
      return questions?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
      context = parent.context
      val binding = ItemSelfQuestionBinding.inflate(LayoutInflater.from(context), parent, false)
      return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
      // questions is non-null here whenever rows exist, because getItemCount reports 0 when it is
      // null.
      val question = questions!![position]
      holder.bind(question)
    }

    inner class ItemViewHolder(var binding: ItemSelfQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

      fun bind(question: SelfContactQuestion) {
        binding.question = question
        // Each bind resets the click listener, so a recycled row opens the question it now shows.
        binding.root.setOnClickListener { enterAnswerPage(question) }
        binding.executePendingBindings()
      }
    }

    /**
     * The answer screen is started from the parent's context, with this question's text and answer
     * as extras.
     */
    private fun enterAnswerPage(question: SelfContactQuestion) {
      val intent = SelfAnswerActivity.navigator(
          context!!, question.question,
          question.answer
      )

      context?.startActivity(intent)
    }
  }

}
