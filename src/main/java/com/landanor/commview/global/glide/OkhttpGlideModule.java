package com.landanor.commview.global.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;
import com.landanor.commview.net.RetrofitClient;

import java.io.InputStream;

/**
 * Loads images over the app's OkHttp client, so attachment images carry the token and device
 * headers. Registered through the committed GlideIndexer (no @GlideModule here, which would
 * generate that indexer a second time).
 */
public class OkhttpGlideModule extends LibraryGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(RetrofitClient.getInstance().getOkHttpClient()));
    }
}
