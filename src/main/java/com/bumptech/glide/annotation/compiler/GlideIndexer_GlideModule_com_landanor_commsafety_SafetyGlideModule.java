package com.bumptech.glide.annotation.compiler;

/**
 * Automatically generated for use in Glide's annotation processor. Do not edit!
 */
@Index(
    modules = "com.landanor.commsafety.SafetyGlideModule"
)
public class GlideIndexer_GlideModule_com_landanor_commsafety_SafetyGlideModule {
}
