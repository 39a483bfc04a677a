/*
 * Narrows Glide's RequestManager so that every as, load and download call returns a GlideRequest
 * instead of a plain RequestBuilder. The method as is where typed requests are created. The other
 * overrides delegate to RequestManager and cast the result, which holds because RequestManager
 * builds its builders through as. setRequestOptions wraps any plain RequestOptions, so the stored
 * defaults are always the GlideOptions subtype.
 */
package com.dalvitro.dalvitro.glidemodule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * RequestManager that returns {@link GlideRequest}s and applies {@link GlideOptions} as request options.
 */
public class GlideRequests extends RequestManager {
  /**
   * Takes the same four collaborators as RequestManager; the lifecycle ties pausing and clearing
   * of requests to the owning screen.
   */
  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context
  ) {
    super(glide, lifecycle, treeNode, context);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass
  ) {
    // Every typed request starts here. Passing this manager and its context lets the new
    // GlideRequest pick up this manager's default options and listeners.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // The cast holds because the parent returns this same manager; it only keeps chained calls
    // typed as GlideRequests.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // Replaces the defaults used by requests built afterwards, rather than merging with them. The
    // stored value goes through setRequestOptions below.
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(
      @NonNull RequestListener<Object> requestListener) {
    // Adds the listener to the list that each new request from this manager receives; returning
    // this keeps chaining typed.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // The parent builds this through as(Bitmap.class), which reaches the override above, so the
    // object really is a GlideRequest and the unchecked cast holds.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    // The load overloads start from asDrawable, so they yield GlideRequest<Drawable>. A null model
    // is accepted, and Glide treats it as a failed load that shows the fallback or error
    // placeholder.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @SuppressWarnings({"checkstyle:RedundantModifier", "deprecation"})
  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<File> downloadOnly() {
    // downloadOnly and download build File requests that fetch into the disk cache; the result is
    // the cached file, not a decoded image.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @NonNull
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
      // Options that are already GlideOptions are stored as they are. Any other RequestOptions is
      // merged into a new GlideOptions: for example, a plain RequestOptions with centerCrop
      // becomes a GlideOptions carrying centerCrop.
      if (toSet instanceof GlideOptions) {
        super.setRequestOptions(toSet);
      } else {
        super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
