/*
 * Static helpers that build Glide requests through the generated GlideApp API and start them on an
 * ImageView, a View background or a download-only preload. Most loaders follow one path. They take
 * a model (URL string, resource id or any object) and set RequestOptions such as automatic disk
 * caching, ARGB_8888 decoding for strings ending in ".gif", a scale or shape transform, and
 * placeholder and error drawables. Then they call into(). Several loaders share one "type" string
 * convention for scaling. Most methods wrap the request in try/catch and only print the stack
 * trace, so a failure while building or starting a request is not thrown to the caller. There is
 * no shared state, and the cache-clearing methods act on Glide's process-wide caches.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.glidemodule.GlideRequests;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {

    /**
     * 高斯模糊
     */
    public static void glideBlurTransformation(Context context, Object url, ImageView imageView) {
        // BlurTransformation gets radius 15 and sampling 10, so the bitmap is scaled down by 10
        // before blurring. Because a transformation is set, into() skips the default transform
        // that would follow the ImageView's scale type. The catch also covers Glide's exception
        // for a context that is a destroyed Activity.
        try {
            // 通过RequestOptions扩展功能进行高斯模糊
            GlideApp.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 10))).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void loadImageView(Context context, String imageUrl, ImageView imageView) {
        try {
            // AUTOMATIC lets Glide choose what to keep on disk based on where the data came from.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            if (!TextUtils.isEmpty(imageUrl)) {
                // Only an exact lowercase ".gif" ending is matched, so ".GIF" keeps default
                // decoding. A null or empty URL skips the check.
                if (imageUrl.endsWith(".gif")) {
                    options.format(DecodeFormat.PREFER_ARGB_8888);
                }
            }
            // The gif check above reads imageUrl, but the model given to Glide is whatever
            // isEmptyNoBlank returns for it.
            GlideApp.with(context).load(TextNotEmptyUtilsKt.isEmptyNoBlank(imageUrl)).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * type picks the scaling: "0" centerCrop, "1" fitCenter, "2" centerInside. Any other value
     * leaves Glide's default, which follows the ImageView's scale type. For example, type "1" fits
     * the whole image inside the view.
     */
    public static void loadImageView(Context context, String imageUrl, ImageView imageView, String type) {
        try {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageUrl.endsWith(".gif")) {
                    options.format(DecodeFormat.PREFER_ARGB_8888);
                }
            }
            if ("0".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                GlideApp.with(context).load(imageUrl).centerCrop().apply(options).into(imageView);
            } else if ("1".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                GlideApp.with(context).load(imageUrl).fitCenter().apply(options).into(imageView);
            } else if ("2".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                GlideApp.with(context).load(imageUrl).centerInside().apply(options).into(imageView);
            } else {
                GlideApp.with(context).load(imageUrl).apply(options).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the three-argument loadImageView, but always uses fitCenter whatever the view's
     * scale type is, and loads imageUrl directly.
     */
    public static void loadImageViewFitCenter(Context context, String imageUrl, ImageView imageView) {
        try {

            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageUrl.endsWith(".gif")) {
                    options.format(DecodeFormat.PREFER_ARGB_8888);
                }
            }
            GlideApp.with(context).load(imageUrl).fitCenter().apply(options).into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * id goes to error(...), so it is what the view shows when the load fails; no placeholder
     * shows while loading.
     */
    public static void loadImageView(Context context, String imageUrl, ImageView imageView, Object id) {
        try {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageUrl.endsWith(".gif")) {
                    options.format(DecodeFormat.PREFER_ARGB_8888);
                }
            }
            GlideApp.with(context).load(imageUrl)
                    .error(id)
                    .apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * img_backgroud_all fills the view while loading and stays if the load fails. imageUrl may be
     * any model Glide accepts, and only a String model gets the gif check.
     */
    public static void loadCornersImage(Context mContext, Object imageUrl, ImageView imageView, int cornersValue) {
        try {
            RequestOptions requestOptions = new RequestOptions();
            // cornersValue is in dp and converted to pixels for the current screen, e.g. 8 dp on a
            // density-2 screen gives a radius of about 16 px.
            requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(XPopupUtils.dp2px(mContext, cornersValue)));
            if (imageUrl instanceof String) {
                if (!TextUtils.isEmpty((String) imageUrl)) {
                    if (((String) imageUrl).endsWith(".gif")) {
                        requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
                    }
                }
            }
            GlideApp.with(mContext).load(imageUrl)
                    .placeholder(R.drawable.img_backgroud_all)
                    .error(R.drawable.img_backgroud_all)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadCornersImage, but the image is cropped to a circle instead of given rounded
     * corners.
     */
    public static void loadCircleCropImage(Context mContext, Object imageUrl, ImageView imageView) {
        try {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = RequestOptions.circleCropTransform();
            if (imageUrl instanceof String) {
                if (!TextUtils.isEmpty((String) imageUrl)) {
                    if (((String) imageUrl).endsWith(".gif")) {
                        requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
                    }
                }
            }
            GlideApp.with(mContext).load(imageUrl)
                    .placeholder(R.drawable.img_backgroud_all)
                    .error(R.drawable.img_backgroud_all)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide loads an Integer model as an Android resource id; no cache, scale or placeholder
     * options are set here.
     */
    public static void loadImageView(Context context, Integer integer, ImageView view) {
        try {
            GlideApp.with(context)
                    .load(integer)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds caller-supplied placeholder and error resources and skipMemoryCache(true) to the
     * type-based scaling of loadImageView. A repeat load therefore decodes again instead of
     * reusing a bitmap held in memory.
     */
    public static void loadImageViewObject(Context context, Object imageUrl, ImageView imageView, String type, Integer placeholder, Integer error) {
        try {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            if (imageUrl instanceof String) {
                if (!TextUtils.isEmpty((String) imageUrl)) {
                    if (((String) imageUrl).endsWith(".gif")) {
                        options.format(DecodeFormat.PREFER_ARGB_8888);
                    }
                }
            }
            // placeholder and error are unboxed to int, so a null for either throws
            // NullPointerException inside the try and nothing is loaded.
            if ("0".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                GlideApp.with(context).load(imageUrl).centerCrop().skipMemoryCache(true).placeholder(placeholder).error(error).apply(options).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
            } else if ("1".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                GlideApp.with(context).load(imageUrl).fitCenter().skipMemoryCache(true).placeholder(placeholder).error(error).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(imageView);
            } else if ("2".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                GlideApp.with(context).load(imageUrl).centerInside().skipMemoryCache(true).placeholder(placeholder).error(error).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(imageView);
            } else {
                GlideApp.with(context).load(imageUrl).skipMemoryCache(true).placeholder(placeholder).error(error).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer models are loaded as resource ids with memory and disk caching both off, while any
     * other model keeps Glide's default caching. type maps to scaling as in loadImageView, and
     * neither branch sets a placeholder or error image.
     */
    public static void loadImageViewObject(Context context, Object object, ImageView imageView, String type) {
        if (object instanceof Integer) {
            try {
                if ("0".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                    GlideApp.with(context).load(object).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
                } else if ("1".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                    GlideApp.with(context).load(object).fitCenter().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
                } else if ("2".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                    GlideApp.with(context).load(object).centerInside().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
                } else {
                    GlideApp.with(context).load(object).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if ("0".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                    GlideApp.with(context).load(object).centerCrop().into(imageView);
                } else if ("1".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                    GlideApp.with(context).load(object).fitCenter().into(imageView);
                } else if ("2".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(type))) {
                    GlideApp.with(context).load(object).centerInside().into(imageView);
                } else {
                    GlideApp.with(context).load(object).into(imageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    public static void loadImageViewListObject(Context context, Object imageUrl, ImageView imageView) {
        try {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            if (imageUrl instanceof String) {
                if (!TextUtils.isEmpty((String) imageUrl)) {
                    if (((String) imageUrl).endsWith(".gif")) {
                        options.format(DecodeFormat.PREFER_ARGB_8888);
                    }
                }
            }
            GlideApp.with(context).load(imageUrl)
                    .placeholder(R.drawable.img_backgroud_all)
                    .error(R.drawable.img_backgroud_all)
                    .apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * override(width, height) makes Glide decode at that pixel size instead of the view's measured
     * size.
     */
    public static void loadImageViewListObject(Context context, Object imageUrl, ImageView imageView, int width, int height) {
        try {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            if (imageUrl instanceof String) {
                if (!TextUtils.isEmpty((String) imageUrl)) {
                    if (((String) imageUrl).endsWith(".gif")) {
                        options.format(DecodeFormat.PREFER_ARGB_8888);
                    }
                }
            }
            GlideApp.with(context).load(imageUrl).override(width, height)
                    .placeholder(R.drawable.img_backgroud_all)
                    .error(R.drawable.img_backgroud_all)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            // If building the sized request throws, this retry runs without the size or the
            // options, and only an exception from the retry is printed.
            try {
                GlideApp.with(context).load(imageUrl)
                        .placeholder(R.drawable.img_backgroud_all)
                        .error(R.drawable.img_backgroud_all)
                        .into(imageView);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Decodes at the given pixel size with no placeholder, error image or cache settings; note the
     * ImageView comes last here.
     */
    public static void loadImageViewSize(Context context, String imageUrl, int width, int height, ImageView imageView) {
        try {
            GlideApp.with(context)
                    .load(imageUrl)
                    .override(width, height)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when view or context is null.
     */
    public static void setBackgroudImage(Context mContext, View view, Object object) {
        if (view != null && mContext != null) {
            try {
                // A SimpleTarget made without a size loads the image at its original dimensions.
                // Only onResourceReady is overridden, so the view's background changes only when a
                // load delivers a drawable.
                GlideApp.with(mContext).load(object)
                        .placeholder(R.drawable.img_backgroud_all)
                        .error(R.drawable.img_backgroud_all)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                view.setBackground(resource);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载功能
     */
    public static void saveImgToLocal(final Context context, String url) {

        // downloadOnly fetches the source file into Glide's disk cache without decoding it, and
        // preload() starts the request with no view attached. On success the listener passes the
        // cached file's absolute path to saveToAlbum. Both callbacks return false, so Glide
        // continues its normal handling and nothing else runs on failure.
        GlideApp.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                //下载完成
                GlideUtils.saveToAlbum(context, resource.getAbsolutePath());
                return false;
            }
        }).preload();
    }

    public static void saveToAlbum(Context context, String filePath) {

    }

    /**
     * Priority.NORMAL is Glide's default priority. There is no try/catch here, so an exception
     * from building the request reaches the caller.
     */
    public static void loadImageViewPriority(Context context, String imageUrl, ImageView imageView) {
        GlideApp.with(context).load(imageUrl).priority(Priority.NORMAL).into(imageView);
    }

    /**
     * Glide requires clearDiskCache to run off the main thread and throws if it is called on it.
     */
    public static void guideClearDiskCache(Context context) {
        GlideApp.get(context).clearDiskCache();
    }

    /**
     * Glide requires clearMemory to run on the main thread.
     */
    public static void guideClearMemory(Context context) {
        GlideApp.get(context).clearMemory();
    }

    /**
     * Returns null for a null context instead of throwing, so callers must check the result.
     */
    public static GlideRequests getGlideSingle(Context context) {
        if (null != context) {
            return GlideApp.with(context);
        }
        return null;
    }

    /**
     * clear cancels any load pending for the view and releases the resource it shows; a null
     * context or view makes this do nothing.
     */
    public static void clearnGlideImage(Context mContext, View imageView) {
        try {
            GlideRequests mGlideRequests = getGlideSingle(mContext);
            if (mGlideRequests != null && imageView != null) {
                mGlideRequests.clear(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
