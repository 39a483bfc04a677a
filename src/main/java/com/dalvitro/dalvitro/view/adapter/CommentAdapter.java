/*
 * Lists ShowingComment rows with the author's last name, body, date, like count and like icon. A
 * tap on the like icon opens LoginBtfeelActivity when no user is logged in. When a user is logged
 * in, the tap updates a locally stored string of liked ids, flips the comment's like flag, moves
 * its count by one, sends +1 or -1 to the server and redraws. The server callbacks are empty, so
 * the local change stands whatever the server returns.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.SPUtils;
import com.garrivan.domain.entity.ShowingComment;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentAdapter extends BaseAdapter {
    public List<ShowingComment> showingCommentList;
    public Context context;

    public CommentAdapter(Context context, List<ShowingComment> showingCommentList) {
        this.context = context;
        this.showingCommentList = showingCommentList;
    }

    /**
     * Replaces the reference and redraws; the list is not copied.
     */
    public void setList(List<ShowingComment> showingCommentList) {
        this.showingCommentList = showingCommentList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return showingCommentList == null ? 0 : showingCommentList.size();
    }

    @Override
    public Object getItem(int position) {
        return showingCommentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HoldView holdView;
        // A fresh row inflates item_comments and caches its six views in a HoldView tag. The name,
        // time and body ids come from com.geeko.boutiquefeel.R; the other ids come from this app's
        // R.
        if (convertView == null) {
            holdView = new HoldView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comments, null);
            holdView.circleImageView = convertView.findViewById(R.id.iv_head);
            holdView.tv_name = convertView.findViewById(com.geeko.boutiquefeel.R.id.tv_name);
            holdView.tv_time = convertView.findViewById(com.geeko.boutiquefeel.R.id.tv_time);
            holdView.tv_body = convertView.findViewById(com.geeko.boutiquefeel.R.id.tv_body);
            holdView.iv_like = convertView.findViewById(R.id.iv_like);
            holdView.tv_like_num = convertView.findViewById(R.id.tv_like_num);
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        final ShowingComment showingComment = showingCommentList.get(position);
        // A comment without customerName shows an empty name, which also clears text left by a
        // recycled row.
        if (showingComment.customerName != null) {
            holdView.tv_name.setText(showingComment.customerName.lastName);
        } else {
            holdView.tv_name.setText("");
        }
        holdView.tv_body.setText(showingComment.comments);
        holdView.tv_time.setText(showingComment.createDate);
        // String.valueOf is needed because setText(int) would treat the count as a string resource
        // id.
        holdView.tv_like_num.setText(String.valueOf(showingComment.numberOfLike));
        if (showingComment.isLikeLgs()) {
            holdView.iv_like.setImageResource(R.mipmap.icon_look_true);
        } else {
            holdView.iv_like.setImageResource(R.mipmap.icon_look_select);
        }
        holdView.iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out tap only opens the login screen and records the click; the stored
                // ids, the flag and the count are left unchanged.
                if (!BaseApplication.getMessSession().hasLogin()) {
                    Intent intent = new Intent(context, LoginBtfeelActivity.class);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Liked ids are kept as one string, each id wrapped in commas. If this id is
                // present, every occurrence is removed; otherwise it is appended.
                String ids = SPUtils.getStringInfo(context, "showids", "showidsJsons");
                // With stored ",12," and comment 12, the string becomes "". With comment 7, it
                // becomes ",12,,7,".
                if (ids.contains("," + showingComment.id + ",")) {
                    ids = ids.replace("," + showingComment.id + ",", "");
                } else {
                    ids = ids + "," + showingComment.id + ",";
                }

                // The id string is saved before the flag flips, so the stored set and the flag
                // change together on each logged-in tap.
                SPUtils.saveInfo(context, "showids", "showidsJsons", ids);
                // The branch below reads the new flag, so the count and the server delta both
                // follow the state just entered.
                showingComment.setLikeLgs(!showingComment.isLikeLgs());//赋反值
                if (showingComment.isLikeLgs()) {//点赞+1
                    showingComment.numberOfLike = showingComment.numberOfLike + 1;
                    // The request is queued asynchronously; the local count has already changed
                    // before any response arrives.
                    ApiConnection.getInstance().createApi(AppApi.class).addShowIngCommentLike(showingComment.id, 1).enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {

                        }
                    });

                } else {//点赞-1
                    showingComment.numberOfLike = showingComment.numberOfLike - 1;
                    ApiConnection.getInstance().createApi(AppApi.class).addShowIngCommentLike(showingComment.id, -1).enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {

                        }
                    });

                }

                // Redraws the list so this row's icon and count show the flipped state.
                notifyDataSetChanged();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return convertView;
    }

    class HoldView {
        TextView tv_name;
        TextView tv_time;
        TextView tv_body;
        CircleImageView circleImageView;
        ImageView iv_like;
        TextView tv_like_num;
    }
}
