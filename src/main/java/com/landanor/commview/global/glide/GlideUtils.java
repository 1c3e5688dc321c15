/*
 * Builds preset Glide requests for avatars, center-cropped images, images not kept in memory, and
 * bitmaps. Each kind has an overload for an Activity or Fragment, and the avatar kind also takes a
 * Context. GlideApp.with ties each request to its host's lifecycle. All nine builders cache both
 * the source data and the transformed result on disk, and first show a thumbnail at a tenth of the
 * target size. Callers add load() and into(). Two helpers clear Glide's memory cache and disk
 * cache.
 */
package com.landanor.commview.global.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.landanor.commview.R;
import com.landanor.commview.util.CircleTransform;

public class GlideUtils {
    public static
    @NonNull
    RequestBuilder<Drawable> getAvatarReqeustOptions(Context context) {
        // Head-shaped placeholder and error images are used, and the avatar is cropped to a
        // circle.
        RequestOptions options =
                new RequestOptions()
                        .error(R.mipmap.ic_comm_placeholder_error_head)
                        .placeholder(R.mipmap.ic_comm_placeholder_head)
                        .transform(new CircleTransform(context))
                        .centerCrop()
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
        // thumbnail(0.1f) loads the same source at 10% of the target size. For a 200x200 view that
        // is about 20x20, shown until the full-size image arrives.
        return GlideApp.with(context).asDrawable().thumbnail(0.1f).apply(options);
    }

    public static
    @NonNull
    RequestBuilder<Drawable> getAvatarReqeustOptions(Fragment context) {
        RequestOptions options =
                new RequestOptions()
                        .error(R.mipmap.ic_comm_placeholder_error_head)
                        .placeholder(R.mipmap.ic_comm_placeholder_head)
                        .transform(new CircleTransform(context.getContext()))
                        .centerCrop()
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
        return GlideApp.with(context).asDrawable().thumbnail(0.1f).apply(options);
    }

    public static
    @NonNull
    RequestBuilder<Drawable> getAvatarReqeustOptions(Activity context) {
        // Unlike the other two avatar overloads, this one adds no CircleTransform and relies only
        // on centerCrop and circleCrop.
        RequestOptions options =
                new RequestOptions()
                        .error(R.mipmap.ic_comm_placeholder_error_head)
                        .placeholder(R.mipmap.ic_comm_placeholder_head)
                        .centerCrop()
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
        return GlideApp.with(context).asDrawable().thumbnail(0.1f).apply(options);
    }

    public static
    @NonNull
    RequestBuilder<Drawable> getCenterCropDrawableReqeustOptions(Activity context) {
        // Scales the image to fill the target and crops the overflow, with generic image
        // placeholders instead of head images.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_comm_placeholder_error_image)
                .placeholder(R.mipmap.ic_comm_placeholder_image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return GlideApp.with(context).asDrawable().thumbnail(0.1f).apply(options);

    }

    public static
    @NonNull
    RequestBuilder<Drawable> getCenterCropDrawableReqeustOptions(Fragment context) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_comm_placeholder_error_image)
                .placeholder(R.mipmap.ic_comm_placeholder_image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return GlideApp.with(context).asDrawable().thumbnail(0.1f).apply(options);

    }

    public static
    @NonNull
    RequestBuilder<Drawable> getDrawableReqeustOptions(Fragment context) {
        // skipMemoryCache(true) makes every load bypass the memory cache, so it comes from the
        // disk cache or the source.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_comm_placeholder_error_image)
                .placeholder(R.mipmap.ic_comm_placeholder_image)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return GlideApp.with(context).asDrawable().thumbnail(0.1f).apply(options);

    }

    public static
    @NonNull
    RequestBuilder<Drawable> getDrawableReqeustOptions(Activity context) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_comm_placeholder_error_image)
                .placeholder(R.mipmap.ic_comm_placeholder_image)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return GlideApp.with(context).asDrawable().thumbnail(0.1f).apply(options);

    }

    public static
    @NonNull
    RequestBuilder<Bitmap> getBitmapReqeustOptions(Fragment context) {
        // asBitmap decodes to a Bitmap and applies no crop, for callers that need the pixels
        // themselves.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_comm_placeholder_error_image)
                .placeholder(R.mipmap.ic_comm_placeholder_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return GlideApp.with(context).asBitmap().thumbnail(0.1f).apply(options);
    }

    public static
    @NonNull
    RequestBuilder<Bitmap> getBitmapReqeustOptions(Activity context) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_comm_placeholder_error_image)
                .placeholder(R.mipmap.ic_comm_placeholder_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return GlideApp.with(context).asBitmap().thumbnail(0.1f).apply(options);
    }

    /**
     * 清除内存缓存
     */
    public static void clearMemoryCache(Context context) {
        // Glide requires clearMemory to run on the main thread.
        GlideApp.get(context).clearMemory();
    }

    /**
     * 清除文件缓存
     */
    public static void clearFileCache(final Context context) {
        // Glide rejects clearDiskCache on the main thread, so it runs on a new thread. Nothing
        // reports completion, and each call starts another thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                GlideApp.get(context).clearDiskCache();
            }
        }).start();


    }

}
