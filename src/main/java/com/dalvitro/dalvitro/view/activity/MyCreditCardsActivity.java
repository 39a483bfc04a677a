/*
 * Shows the user's saved payment cards in a list and lets the user delete one. Loading runs as two
 * chained requests: getCards fetches the quick-pay records and puts them into the shared
 * quickPayInfoList, then getMexicoCards appends the second kind of record to the same list.
 * CreditCardAdapter reads quickPayInfoList on every call, so each change to that field is followed
 * by notifyDataSetChanged. Each row's delete button picks removeMexico or removeQuickpay from the
 * record's payMethod, and both ask for confirmation before sending anything.
 */
package com.dalvitro.dalvitro.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.QuickPayInfo;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.lxj.xpopup.XPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCreditCardsActivity extends BaseActivity {

    ListView lv_cards;
    ImageView ib_back;
    TextView tv_title;
    CreditCardAdapter creditCardAdapter;
    /**
     * Backing list for the adapter, shared by both load requests and by removeQuickpay. It may be
     * replaced by a new list rather than cleared, and the adapter still sees the new list because
     * it reads this field directly.
     */
    private List<QuickPayInfo> quickPayInfoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycredit_cards);
        // init must run first, because initData uses lv_cards, which init looks up.
        init();
        initData();
    }

    public void init(){
        tv_title = findViewById(R.id.tv_title);
        ib_back = findViewById(R.id.ib_back);
        lv_cards = findViewById(R.id.lv_cards);
        tv_title.setText(getResources().getString(R.string.title_my_payment_options));
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Attaches the adapter while the list is still empty, so the screen shows an empty list until
     * getCards gets its first response.
     */
    public void initData(){
            creditCardAdapter = new CreditCardAdapter();
            lv_cards.setAdapter(creditCardAdapter);
            getCards();
    }

    /**
     * getMexicoCards runs after a successful response and from onFail, so its records always come
     * after the quick-pay ones. When the response is null or success is false, or on a network or
     * server error, the list stays as it was and no second request is made.
     */
    public void getCards(){
          requestApiConnectComplete(getApiConnect().cardRecordQuickPay(), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
              @Override
              public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> response) {
                  if (response != null && response.success){
                      if(response.result == null || response.result.isEmpty()){
                          // drop cards from a previous load before the Mexico cards are appended
                          if (quickPayInfoList != null) quickPayInfoList.clear();
                          creditCardAdapter.notifyDataSetChanged();
                          getMexicoCards();
                          return;
                      }
                      // Clearing before adding keeps a reload from duplicating cards. With 2 old
                      // cards and 3 returned, the list holds 3, and the second request then
                      // appends its own records.
                      if (quickPayInfoList != null) quickPayInfoList.clear();
                      quickPayInfoList.addAll(response.result);
                      creditCardAdapter.notifyDataSetChanged();
                      getMexicoCards();
                  }
              }

              @Override
              public void onNetWorkError(Throwable e) { }

              @Override
              public void onHandleServerError(ApiException e) { }

              // Even when this request fails, the second list is still loaded, onto whatever
              // quickPayInfoList already holds.
              @Override
              public void onFail(Throwable e) {
                  getMexicoCards();
              }
          },true);
    }

    /**
     * Only appends and never clears, so callers must clear or replace quickPayInfoList first, or
     * records from an earlier load stay and repeat. A null result leaves the list unchanged.
     */
    public void getMexicoCards(){
        requestApiConnectComplete(getApiConnect().cardMexiGoRecord(), new OnRespListener<BaseResponse<ArrayList<QuickPayInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<QuickPayInfo>> response) {
                if (response != null && response.success){
                    if (response.result != null){
                        quickPayInfoList.addAll(response.result);
                        creditCardAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                showSnackBar(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                // Shows the server's own message when there is one, otherwise the generic network
                // text.
                if(e != null &&  !TextUtils.isEmpty(e.result)){
                    showSnackBar(e.result);
                }else{
                    showSnackBar(getString(R.string.net_unavailable));
                }
            }

            @Override
            public void onFail(Throwable e) { }
        },true);
    }


    /**
     * Deletes a record whose payMethod is "19", keyed by its quickpayId. Nothing is sent until the
     * user taps yes in the confirmation popup. On an HTTP success, the whole list is reloaded
     * through getCards instead of being edited locally.
     */
    public void  removeMexico(String cardId){
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.removetheCardNumber),
                        getString(R.string.no), getString(R.string.yes),
                        () -> {
                            showDialogProgressBar();
                            getApiConnect().removeCardId(cardId).enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // Only the HTTP status is checked here, not the success flag
                                    // in the body.
                                    if (response.isSuccessful()){
                                        getCards();
                                    }else{
                                        hidedialogProgressBar();
                                        showSnackBar(getString(R.string.net_unavailable));
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {
                                    hidedialogProgressBar();
                                }
                            });
                        }, null, false, R.layout.dialog_common_confim_popup)
                .show();
    }

    /**
     * Deletes any other record by its id. The delete response carries the remaining quick-pay
     * cards, so they replace the list directly, and only the second list is fetched again to
     * append after them.
     */
    public void  removeQuickpay(String cardId){
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.removetheCardNumber),
                        getString(R.string.no), getString(R.string.yes),
                        () -> {
                            showDialogProgressBar();
                            ApiConnection.getInstance(this).createApi(AppApi.class).removeCard(cardId).enqueue(new Callback<BaseResponse<ArrayList<QuickPayInfo>>>() {
                                @Override
                                public void onResponse(Call<BaseResponse<ArrayList<QuickPayInfo>>> call, Response<BaseResponse<ArrayList<QuickPayInfo>>> response) {
                                    if(response == null)  return;
                                    if (response.isSuccessful() && response.body() != null && response.body().success){
                                        // Reassigns the field instead of clearing the list. The
                                        // adapter still sees the change because getCount and
                                        // getView read the field. A null result becomes an empty
                                        // list so that getMexicoCards can call addAll on it.
                                        quickPayInfoList = response.body().result;
                                        if(quickPayInfoList == null) quickPayInfoList = new ArrayList<>();
                                        creditCardAdapter.notifyDataSetChanged();
                                        getMexicoCards();
                                    }else{
                                        hidedialogProgressBar();
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse<ArrayList<QuickPayInfo>>> call, Throwable t) {
                                    hidedialogProgressBar();
                                }
                            });
                        }, null, false, R.layout.dialog_common_confim_popup)
                .show();
    }


    /**
     * Lists quickPayInfoList in order. Item ids are just positions, so they shift when a card is
     * removed.
     */
    class CreditCardAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView asks for no rows.
            return quickPayInfoList == null ? 0 : quickPayInfoList.size();
        }

        @Override
        public Object getItem(int i) {
            return quickPayInfoList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are recycled: a new row is inflated only when view is null, and the HoldView
            // stored in its tag saves repeated findViewById calls.
            HoldView holdView;
            if(view == null){
                holdView = new HoldView();
                    view = LayoutInflater.from(MyCreditCardsActivity.this).inflate(R.layout.item_creditcards,null);
                holdView.linear_delect = view.findViewById(R.id.linear_delect);
                holdView.profile_image = view.findViewById(R.id.profile_image);
                holdView.tv_title = view.findViewById(R.id.tv_title);
                holdView.relative_back = view.findViewById(R.id.relative_back);
                holdView.tv_number = view.findViewById(R.id.tv_number);
                view.setTag(holdView);
            }else{
                holdView = (HoldView)view.getTag();
            }

            final QuickPayInfo quickPayInfo = quickPayInfoList.get(i);
            // Both branches set visibility, colors, background and image, because a recycled row
            // still carries the previous card's values. A style named "other" keeps its colors but
            // hides the title.
            if(quickPayInfo.style != null){
                if(quickPayInfo.style.getName().equals("other")){
                    holdView.tv_title.setVisibility(View.GONE);
                }else{
                    holdView.tv_title.setVisibility(View.VISIBLE);
                }
                // Colors arrive as strings and go through Color.parseColor, which accepts forms
                // such as "#RRGGBB".
                holdView.tv_number.setTextColor(Color.parseColor(quickPayInfo.style.getFontColor()));
                holdView.tv_title.setTextColor(Color.parseColor(quickPayInfo.style.getFontColor()));
                holdView.tv_title.setText(quickPayInfo.style.getName());
                holdView.relative_back.setBackgroundColor(Color.parseColor(quickPayInfo.style.getColor()));
                // If the image fails to load, the default card drawable is shown instead.
                GlideApp.with(MyCreditCardsActivity.this).load(quickPayInfo.style.getImageURL())
                        .error(R.drawable.img_crediscard)
                        .into(holdView.profile_image);
            }else{
                holdView.tv_number.setTextColor(getResources().getColor(R.color.color_333333));
                holdView.tv_title.setTextColor(getResources().getColor(R.color.color_333333));
                holdView.relative_back.setBackgroundResource(R.drawable.bg_item_creditcards);
                holdView.tv_title.setVisibility(View.GONE);
                GlideApp.with(MyCreditCardsActivity.this).load(R.drawable.img_crediscard)
                        .into(holdView.profile_image);
            }
            holdView.tv_number.setText(quickPayInfo.quickpayRecord.cardNumber);
            // The listener is set again on every bind, so a recycled row deletes the card it now
            // shows, not the one it first displayed.
            holdView.linear_delect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A payMethod of "19" selects removeMexico with quickpayId; every other value
                    // uses removeQuickpay with id.
                    if(quickPayInfo.quickpayRecord.payMethod.equals("19")){
                        removeMexico(quickPayInfo.quickpayRecord.quickpayId);
                    }else{
                        removeQuickpay(quickPayInfo.quickpayRecord.id);
                    }
                }
            });
            return view;
        }
        /**
         * Holds the row's views, looked up once for each inflated row.
         */
        class HoldView{
            RelativeLayout relative_back;
            LinearLayout linear_delect;
            CircleImageView profile_image;
            TextView tv_number, tv_title;
        }
    }

}
