/*
 * Feeds a ListView-style widget with comment rows from a list the caller supplies, keeping each
 * row's child views in a holder stored in the row's tag so recycled rows skip the lookups. Tapping
 * a row's like area sends a logged-out user to the login screen. For a logged-in user it flips the
 * comment's like flag in place and toggles the comment id in a comma-delimited string in shared
 * preferences. It then moves the like count by one, sends the matching +1 or -1 request, and
 * redraws the list. The comment objects are changed in place, so the caller's list sees the same
 * changed flag and count.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.SPUtils;
import com.garrivan.domain.entity.Showingv1Comment;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentLiveAdapter extends BaseAdapter {

    public Context context;
    /**
     * Held by reference, not copied; a null list gives a count of zero, so no row is requested for
     * it.
     */
    public List<Showingv1Comment> showingCommentList ;

    public CommentLiveAdapter(Context context, List<Showingv1Comment> showingCommentList) {
        this.context = context;
        this.showingCommentList = showingCommentList;
    }
    @Override
    public int getCount() {
        return showingCommentList==null? 0:showingCommentList.size();
    }

    @Override
    public Object getItem(int position) {
        return showingCommentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the comment, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HoldView holdView = null;
        // A null convertView means no recycled row is available, so the row is inflated and its
        // children looked up once; the holder goes into the tag so later reuse of this view only
        // reads it back.
        if(convertView==null){
            holdView = new HoldView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comments,null);
            holdView.circleImageView = (CircleImageView) convertView.findViewById(R.id.iv_head);
            holdView.tv_name = (TextView) convertView.findViewById(com.geeko.boutiquefeel.R.id.tv_name);
            holdView.tv_time = (TextView) convertView.findViewById(com.geeko.boutiquefeel.R.id.tv_time);
            holdView.tv_body = (TextView) convertView.findViewById(com.geeko.boutiquefeel.R.id.tv_body);
            holdView.linear_add = (LinearLayout) convertView.findViewById(R.id.linear_add);
            holdView.iv_like = (ImageView) convertView.findViewById(R.id.iv_like);
            holdView.tv_like_num = (TextView) convertView.findViewById(R.id.tv_like_num);
            convertView.setTag(holdView);
        }else{
            holdView = (HoldView) convertView.getTag();
        }

        // Declared final so the click listener below captures this exact comment; the listener is
        // set again on every bind, so a recycled row always acts on the comment it currently
        // shows.
        final Showingv1Comment showingComment = showingCommentList.get(position);
        holdView.tv_name.setText(showingComment.customerName.getName());
        holdView.tv_body.setText(showingComment.comment);
        holdView.tv_time.setText(showingComment.createDate);
        holdView.tv_like_num.setText(String.valueOf(showingComment.numberOfLike));
        // The icon follows isLike as stored on the entity, which the click handler flips before
        // the redraw.
        if(showingComment.isLike){
            holdView.iv_like.setImageResource(R.mipmap.icon_look_true);
        }else{
            holdView.iv_like.setImageResource(R.mipmap.icon_look_select);
        }

        holdView.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap only opens the login screen; the flag, the stored string and
                // the count stay unchanged.
                if(!BaseApplication.getMessSession().hasLogin()){
                    Intent intent = new Intent(context, LoginBtfeelActivity.class);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }else{

                    // Flipped first so the branch below picks the direction from the new state,
                    // e.g. false becomes true, giving a count of +1 and a request with 1.
                    showingComment.isLike = !showingComment.isLike;
                    // The stored string holds liked comment ids, each wrapped in commas. A toggle
                    // removes this id if it is present, otherwise it appends it.
                    String json = SPUtils.getStringInfo(context,"showids","showidsJsons");
                    // Example with id 7: a stored ",3,,7," contains ",7,", and removing it leaves
                    // ",3,"; if ",7," is absent, ",7," is appended instead.
                    if(json.contains(","+showingComment.id+",")){
                        json = json.replace(","+showingComment.id+",","");
                    }else{
                        json = json+","+showingComment.id+",";
                    }
                    // Written back under the same file name and key it was read from, on every
                    // logged-in tap.
                    SPUtils.saveInfo(context,"showids","showidsJsons",json);

                    // The count changes locally right away, and neither callback inspects the
                    // reply, so the shown count does not depend on the server's answer.
                    if(showingComment.isLike){
                        showingComment.numberOfLike = showingComment.numberOfLike+1;
                        ApiConnection.getInstance().createApi(AppApi.class).addCommentLike(showingComment.id,1).enqueue(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                            }
                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {

                            }
                        });
                    }else{
                        // Unlike path: the count drops by one and the same call is sent with -1
                        // for this comment id.
                        showingComment.numberOfLike = showingComment.numberOfLike-1;
                        ApiConnection.getInstance().createApi(AppApi.class).addCommentLike(showingComment.id,-1).enqueue(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                            }

                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {

                            }
                        });
                    }

                    // Redraws every row so the new icon and count appear, since getView rebinds
                    // from the changed entity.
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });

        return convertView;
    }

    class HoldView{
        CircleImageView circleImageView;
        TextView tv_name;
        TextView tv_time;
        TextView tv_body;
        TextView tv_like_num;
        LinearLayout linear_add;
        ImageView iv_like;
    }
}
