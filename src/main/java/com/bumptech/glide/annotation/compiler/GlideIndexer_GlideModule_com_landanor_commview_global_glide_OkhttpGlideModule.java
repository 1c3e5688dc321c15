package com.bumptech.glide.annotation.compiler;

/**
 * Automatically generated for use in Glide's annotation processor. Do not edit!
 */
@Index(
    modules = "com.landanor.commview.global.glide.OkhttpGlideModule"
)
public class GlideIndexer_GlideModule_com_landanor_commview_global_glide_OkhttpGlideModule {
}
