/*
 * Subclasses Glide's LibraryGlideModule without overriding anything, adding no components.
 */
package com.landanor.commsafety;

import com.bumptech.glide.module.LibraryGlideModule;

public class SafetyGlideModule extends LibraryGlideModule {
}
