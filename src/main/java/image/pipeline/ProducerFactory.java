/*
 * Gathers the caches, pools, decoder and app resources an image pipeline needs, and hands out
 * producer objects built from them. Resources, assets and the content resolver come from the
 * application context, even when an Activity is passed. The flags for resizing, downsampling and
 * decode requests are always false, and maxSize is always 2048 whatever capacity is passed.
 */
package image.pipeline;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.facebook.imagepipeline.producers.b_2;
import com.facebook.imagepipeline.producers.d1_2;

import caching.Cache;
import caching.Decoder;
import caching.DefaultDecoder;
import caching.MemoryCache;

import decoding.BitmapCreator;
import decoding.CacheKeyFactory;
import decoding.CacheKeyFactoryImpl;

import formats.FormatChecker;

import futures.FutureHolder;

import pools.ExecutorPool;
import pools.ThreadPool;

import storage.FileCache;

import transcoding.TranscoderFactory;

public final class ProducerFactory {
   public final ThreadPool threadPool;
   public final ExecutorPool executorService;
   /**
    * Declared as DialogDismissClickListener but only ever assigned the ChatMessageBatchHelper
    * constructor argument, which is why the cast to that type in createProducer cannot fail.
    */
   public final DialogDismissClickListener config;
   public final BitmapCreator bitmapFactory;
   public final CacheKeyFactory cacheKeyFactory;
   public final ContentResolver contentResolver;
   public final AssetManager assets;
   public final Cache smallCache;
   public final Cache diskCache;
   public final boolean progressiveEnabled;
   public final boolean decodeRequested;
   public final boolean resizeEnabled;
   public final Resources resources;
   public final boolean downsampleEnabled;
   public final Decoder decoder;
   public final MemoryCache bitmapMemoryCache;
   public final MemoryCache encodedMemoryCache;
   public final FutureHolder memoryPool;
   public final int maxSize;   // max=2048

   public ProducerFactory(Context context, ExecutorPool executorService, CacheKeyFactoryImpl cacheKeyFactory, BitmapCreator bitmapFactory, boolean progressiveEnabled, ChatMessageBatchHelper config, ThreadPool threadPool, FileCache diskCache, FileCache smallCache, MemoryCache bitmapMemoryCache, MemoryCache encodedMemoryCache, DefaultDecoder decoder, FormatChecker formatChecker, FutureHolder memoryPool, int capacity) {
      this.contentResolver = context.getApplicationContext().getContentResolver();
      this.resources = context.getApplicationContext().getResources();
      this.assets = context.getApplicationContext().getAssets();
      this.executorService = executorService;
      this.cacheKeyFactory = cacheKeyFactory;
      this.bitmapFactory = bitmapFactory;
      this.resizeEnabled = false;
      // Of the three flags, only progressiveEnabled reflects what the caller chose.
      this.progressiveEnabled = progressiveEnabled;
      this.downsampleEnabled = false;
      this.config = config;
      this.threadPool = threadPool;
      this.diskCache = diskCache;
      this.smallCache = smallCache;
      this.bitmapMemoryCache = bitmapMemoryCache;
      this.encodedMemoryCache = encodedMemoryCache;
      this.decoder = decoder;
      new com.android.billingclient.api.l_2(capacity);
      new com.android.billingclient.api.l_2(capacity);
      this.maxSize = 2048;
      this.memoryPool = memoryPool;
      this.decodeRequested = false;
   }

   /**
    * Each call builds a new producer from the executor held by config, the shared thread pool, and
    * the caller's consumer, progressive flag and resizeOnly value.
    */
   public final d1_2 createProducer(b_2 consumer, boolean progressive, TranscoderFactory resizeOnly) {
      return new d1_2(((ChatMessageBatchHelper) this.config).executor, this.threadPool, consumer, progressive, resizeOnly);
   }
}
