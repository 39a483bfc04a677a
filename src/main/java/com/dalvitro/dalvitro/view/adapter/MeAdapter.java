/*
 * Drives the single header item of the Me page inside a staggered grid. Setters push in the state:
 * feed counts, the unpaid count, an avatar given as a Uri or a file path, and points data. All
 * setters except setFeeds call notifyItemChanged(0); setFeeds only stores, so its counts show at
 * the next rebind. Each bind reads the login state from BaseApplication's session, swapping the
 * sign-in and register buttons for the user info block and zeroing the unpaid badge when logged
 * out. Clicks go to OnButtonListener, except wallet and VIP, which navigate directly when logged
 * in.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.databinding.HeaderMeFragmentBinding;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.LoginNavigatorUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.entity.PonitsShowMudole;
import com.garrivan.domain.entity.ProductEntity;

/**
 * The header of the Me page (one full-width item): sign-in or the customer's counts, the unpaid
 * badge, the picked avatar, and the buttons that the page handles through OnButtonListener.
 */
public class MeAdapter extends RecyclerView.Adapter<MeAdapter.HeadHolder> {
    private final Context context;
    private FeedsEntity feeds;
    /**
     * Shown on the badge only while logged in; the bind shows 0 otherwise.
     */
    private int unpaid;
    /**
     * imageUri and imagePath are kept exclusive: each setter clears the other, so the bind shows
     * whichever was set last.
     */
    private Uri imageUri;
    private String imagePath;
    private PonitsShowMudole ponitsShowMudole;
    private OnButtonListener onButtonListener;

    public interface OnButtonListener {
        void onEditBio(String bio);

        void onLogin();

        void onLikes();

        void onWishlist(boolean isWishlist);

        void onLoginVip();

        void onLoginWallet();

        void onLoginReferfriend();

        void onPointsWindow(View view);

        void onRegister();

        void onEditProfile();

        void onSave(int position, String id, boolean like);

        void onBuy(ProductEntity product);

        void verifyMailboxListener();
    }

    public MeAdapter(Context context) {
        this.context = context;
    }

    public void setOnButtonListener(OnButtonListener onButtonListener) {
        this.onButtonListener = onButtonListener;
    }

    public void setFeeds(FeedsEntity feeds) {
        this.feeds = feeds;
    }

    /**
     * Stores the unpaid count and rebinds position 0, which is the only item.
     */
    public void NotichangePositon(int unpaid) {
        this.unpaid = unpaid;
        notifyItemChanged(0);
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        this.imagePath = null;
        notifyItemChanged(0);
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        this.imageUri = null;
        notifyItemChanged(0);
    }

    public void showPonits(PonitsShowMudole ponitsShowMudole) {
        this.ponitsShowMudole = ponitsShowMudole;
        notifyItemChanged(0);
    }

    /**
     * With the listener null, every listener-backed click becomes a no-op through its null check;
     * wallet and VIP still navigate when logged in.
     */
    public void isDestroy() {
        onButtonListener = null;
    }

    @Override
    public int getItemCount() {
        // The adapter holds exactly one item, the header, so position 0 is the target of every
        // notifyItemChanged call.
        return 1;
    }

    @NonNull
    @Override
    public HeadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderMeFragmentBinding binding = HeaderMeFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full span stretches the header over every column; these layout params only take effect
        // under a StaggeredGridLayoutManager.
        params.setFullSpan(true);
        binding.getRoot().setLayoutParams(params);
        return new HeadHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadHolder holder, int position) {
        HeaderMeFragmentBinding b = holder.binding;
        // A null session counts as logged out.
        boolean login = BaseApplication.getMessSession() != null && BaseApplication.getMessSession().hasLogin();
        b.tvSignUp.setVisibility(login ? View.GONE : View.VISIBLE);
        b.tvRegister.setVisibility(login ? View.GONE : View.VISIBLE);
        b.llUserInfo.setVisibility(login ? View.VISIBLE : View.GONE);
        if (feeds != null) {
            b.tvFollower.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(feeds.followedNum));
            b.tvFollowing.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(feeds.followingNum));
            b.tvLike.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(feeds.likeNumOfShowing));
        }
        b.ivUnpaid.setNotificationNum(login ? unpaid : 0);
        // If neither an image Uri nor a path has been set, ivHead keeps whatever it already shows.
        if (imageUri != null) {
            b.ivHead.setImageURI(imageUri);
        } else if (imagePath != null) {
            GlideUtils.loadImageView(context, imagePath, b.ivHead);
        }

        b.tvSignUp.setOnClickListener(v -> {
            if (onButtonListener != null) onButtonListener.onLogin();
        });
        b.tvRegister.setOnClickListener(v -> {
            if (onButtonListener != null) onButtonListener.onRegister();
        });
        // One listener is shared by the edit text and the edit icon, so both open the same profile
        // editing.
        View.OnClickListener edit = v -> {
            if (onButtonListener != null) onButtonListener.onEditProfile();
        };
        b.tvEdit.setOnClickListener(edit);
        b.ivEdit.setOnClickListener(edit);
        b.linearLike.setOnClickListener(v -> {
            if (onButtonListener != null) onButtonListener.onLikes();
        });
        b.relativePoint.setOnClickListener(v -> {
            if (onButtonListener != null) onButtonListener.onPointsWindow(v);
        });
        // login is the value read at the last bind, so the branch taken follows the state at that
        // moment.
        b.linearWallet.setOnClickListener(v -> {
            if (login) LoginNavigatorUtils.Companion.navigatorActivity(context, "MefragmentToWalletactivity");
            else if (onButtonListener != null) onButtonListener.onLoginWallet();
        });
        b.llBottomVipInfo.setOnClickListener(v -> {
            if (login) LoginNavigatorUtils.Companion.navigatorActivity(context, "MefragmentToVipRightsAndInterestsActivity");
            else if (onButtonListener != null) onButtonListener.onLoginVip();
        });
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        final HeaderMeFragmentBinding binding;

        HeadHolder(HeaderMeFragmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
