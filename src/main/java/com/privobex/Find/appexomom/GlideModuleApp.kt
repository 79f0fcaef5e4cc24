/*
 * Makes Glide fetch GlideUrl images as InputStreams through an OkHttp client built by
 * HttpClientProvider.
 */
package com.privobex.Find.appexomom

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

import network.HttpClientProvider

@GlideModule
class GlideModuleApp : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Replace rather than append removes Glide's earlier loaders for this model pair, so every
        // such request goes through this client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(
                HttpClientProvider().createBuilder().build()
            )
        )

    }
}
