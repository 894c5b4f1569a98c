/*
 * Marks the app-wide Glide module, so the GlideApp entry point used for channel logos is
 * available.
 */
package ua.evretec.briztv.mvp_implementation.view.adapters;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class ChannelsGlideModule extends AppGlideModule {
}
