package com.dalvitro.dalvitro.glidemodule;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options GlideRequests stores.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
