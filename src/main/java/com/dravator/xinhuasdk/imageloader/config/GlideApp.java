/*
 * Forwards to Glide.with so callers written against a GlideApp entry point work unchanged.
 */
package com.dravator.xinhuasdk.imageloader.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The entry point for interacting with Glide for Applications.
 *
 * <p>Written by hand in the form of Glide's generated GlideApp (no annotation processor runs and
 * the tree has no AppGlideModule, so there are no generated GlideRequests: requests are plain
 * {@link RequestManager} requests on Glide's default configuration).
 *
 * @see Glide
 */
public final class GlideApp {
  /**
   * Private so the class, which has only static methods, is never instantiated.
   */
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static RequestManager with(@NonNull Context context) {
    // Glide.with returns a request manager bound to the lifecycle of the given context.
    return Glide.with(context);
  }
}
