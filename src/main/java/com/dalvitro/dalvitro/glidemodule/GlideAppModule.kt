/*
 * Sets Glide's memory caches, disk cache, default request options and network loader. applyOptions
 * takes sizes from MemorySizeCalculator, halves the memory cache, bitmap pool and array pool, and
 * places a 20,971,520-byte (20 MB) disk cache under imageCache. It prefers the external cache
 * directory and falls back to the internal one. registerComponents routes GlideUrl loads through
 * OkHttp.
 */
package com.dalvitro.dalvitro.glidemodule

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemoryCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 *全局Glide配置缓存以及OkHttp加载器
 */
class GlideAppModule: AppGlideModule() {
   //配置磁盘缓存目录和内存缓存空间
   @SuppressLint("WrongConstant")
   override fun applyOptions(context: Context, builder: GlideBuilder) {
      // The calculator derives its sizes from the device's memory and screen, and each of the
      // three results is halved below before use.
      val calculator = MemorySizeCalculator.Builder(context).build()
      //动态算出内存缓存空间
      val memoryCacheSize = calculator.memoryCacheSize
      val bitmapPoolSize = calculator.bitmapPoolSize
      val defaultArrayPoolSize = calculator.arrayPoolSizeInBytes
      builder
         .setDefaultRequestOptions(
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
         )
      // Integer division halves each size. For example, a computed memory cache of 20,971,520
      // bytes becomes 10,485,760 bytes, and an odd byte count loses its remainder. The casts only
      // restate the interface types that the builder setters take.
      builder.setMemoryCache(LruResourceCache((memoryCacheSize / 2).toLong()) as MemoryCache)
      builder.setBitmapPool(LruBitmapPool((bitmapPoolSize / 2).toLong()) as BitmapPool)
      builder.setArrayPool(LruArrayPool((defaultArrayPoolSize / 2)) as ArrayPool)
      // 创建磁盘缓存的目录，优先使用外部缓存目录
      val diskCacheDir = context.externalCacheDir  // dir/android/data/packageName/cache
         ?: context.cacheDir // dir/data/data/packageName/cache
      // 磁盘缓存(大小20M, 缓存到 cache/imageCache)
      builder.setDiskCache(
         DiskLruCacheFactory(diskCacheDir!!.absolutePath, "imageCache",
            1024 * 1024 * 20L) as DiskCache.Factory)
      // 配置关于缓存的其他项
      builder.setDefaultRequestOptions {
         // These options are built by a lambda, so each request gets this set: automatic disk
         // caching by data source, RGB_565 decode format, and quality 90 when re-encoding.
         RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .format(DecodeFormat.PREFER_RGB_565)
            .encodeQuality(90)
      }
   }

   /**
    *   替换加载器为OkHttp
    */
   @SuppressLint("CheckResult")
   override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
      //replace GlideUrl loader with OkHttpUrlLoader
      try {
         // replace swaps out the existing GlideUrl-to-InputStream loader instead of adding another
         // one, so URL loads use a new OkHttpClient. If the swap throws, the catch falls back to
         // the base-class registerComponents.
         registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(OkHttpClient() as Call.Factory) as ModelLoaderFactory<GlideUrl, InputStream>)
      } catch (e: Exception) {
         super.registerComponents(context, glide, registry)
      }
   }
   //是否根据AndroidManifest.xml中配置项加载自定义类，这里直接指定为false省去这一步
   override fun isManifestParsingEnabled(): Boolean {
      // With false, any module that is declared only in AndroidManifest.xml is not picked up.
      return false
   }
}
