/*
 * Sets up the app-wide Glide loader. Manifest module parsing is turned off. applyOptions then sets
 * the memory cache, bitmap pool, disk cache, executors, verbose logging and a default decode
 * format on the builder, and Glide uses that builder when it creates its instance.
 */
package com.landanor.commview.global.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class GcyGlideModule extends AppGlideModule {

    //是否从AndroidManifest获取加载配置
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip modules declared in the manifest, so only this
        // annotated module's settings apply.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // Sizes the memory cache from the device screen, allowing room for about two full screens
        // of pixels.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2)
                .build();

        // LruBitmapPool takes its maximum size in bytes.
        builder.setBitmapPool(new LruBitmapPool(20));
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));

        // Stores cached images in the app's internal cache directory at Glide's default size.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context));

        builder.setResizeExecutor((GlideExecutor.newSourceExecutor()));
        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheExecutor());

        builder.setLogLevel(Log.VERBOSE);

        RequestOptions requestOptions = new RequestOptions();
        // Asks decoders for RGB_565, which uses 2 bytes per pixel instead of 4 and has no alpha
        // channel; Glide can still choose ARGB_8888 where needed.
        requestOptions.format(DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(requestOptions);
    }


}
