/*
 * Gathers many single-method callback interfaces into one class whose only state is the final code
 * z, fixed at construction. Each callback switches on that code and forwards its arguments
 * unchanged to a static helper, returning the helper's result as is. The same code means different
 * things per interface: 0 picks Mp3Extractor in evaluate but providePrimary in get. Several
 * callbacks have only a default branch and so behave the same for every code. Nothing is mutated
 * after construction, so calls need no particular order.
 */
package com.google.android.exoplayer2.extractor.mp3;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.JsonReader;
import android.view.SurfaceView;
import android.view.View;

import com.android.billingclient.api.q_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.belrozo.videobox.ptapp.IMProtos;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.json.JsonValueReader;

import us.zoom.proguard.MessageHolder;
import us.zoom.proguard.ProviderFactory;
import us.zoom.proguard.ProgressListener;
import us.zoom.proguard.ProtoUtils;
import us.zoom.proguard.ViewUtils;
import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.ViewAttributeUtils;
import us.zoom.proguard.MessageSizeUtils;
import us.zoom.proguard.ResultUtils;

/**
 * An instance exposes every interface below, but the target reached depends on both the interface
 * the caller uses and the code it was built with.
 */
public final class a implements Id3Decoder.FramePredicate, ExtractorsFactory, Bundleable.Creator, ChunkExtractor.Factory, CacheKeyFactory, DebugViewProvider, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, Deferred.DeferredHandler, JsonValueReader, ProgressListener, ProtoUtils.BuilderConsumer, AccessibilityUtils.ViewAttributeSetter, ResultUtils.ResultHandler, q_2 {
    // Selects which target the shared callbacks forward to.
    public final int z;

    /**
     * The code is not range-checked; any value outside a method's listed cases simply lands in
     * that method's default branch.
     */
    public a(int i) {
        this.z = i;
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Code 0 routes the five ints to Mp3Extractor; every other code routes them to Id3Decoder.
        switch (z) {
            case 0:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
            default:
                return Id3Decoder.a(i, i2, i3, i4, i5);
        }
    }

    @Override
    public int measure(Object obj) {
        // The code is ignored here; obj is cast to MessageHolder, so any other type throws
        // ClassCastException.
        switch (z) {
            default:
                return MessageSizeUtils.sizeOf((MessageHolder) obj);
        }
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        // Ignores the code; the corner size goes straight to MaskableFrameLayout and its result is
        // returned.
        switch (z) {
            default:
                return MaskableFrameLayout.b(cornerSize);
        }
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        // Ignores the code; the cache key comes entirely from the helper applied to the DataSpec.
        switch (z) {
            default:
                return com.google.android.exoplayer2.upstream.cache.a.a(dataSpec);
        }
    }

    @Override
    public int countLength(Editable editable) {
        // Ignores the code; the length reported is whatever the TextInputLayout helper counts for
        // the text.
        switch (z) {
            default:
                return TextInputLayout.b(editable);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Codes 1 to 8 each pick one extractor set, for example 3 gives OggExtractor and 8 gives
        // TsExtractor; 0, 9 and any other code give WavExtractor.
        switch (z) {
            case 1:
                return FragmentedMp4Extractor.a();
            case 2:
                return Mp4Extractor.b();
            case 3:
                return OggExtractor.a();
            case 4:
                return Ac3Extractor.a();
            case 5:
                return Ac4Extractor.a();
            case 6:
                return AdtsExtractor.a();
            case 7:
                return PsExtractor.a();
            case 8:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // The boolean parameter z hides the field, so this.z is needed to read the code; 13
        // selects BundledChunkExtractor and any other code MediaParserChunkExtractor.
        switch (this.z) {
            case 13:
                return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
        }
    }

    @Override
    public String extract(Object obj) {
        // Codes 23, 24 and 25 map to helpers b, c and d; any other code uses a. The argument must
        // be a Context or the cast fails.
        switch (z) {
            case 23:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 24:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 25:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Codes 11, 12, 15, 16 and 19 rebuild ad state, ad group, cue, cue group and color info;
        // any other code, such as 0, rebuilds a VideoSize.
        switch (z) {
            case 11:
                return AdPlaybackState.a(bundle);
            case 12:
                return AdPlaybackState.AdGroup.a(bundle);
            case 15:
                return Cue.a(bundle);
            case 16:
                return CueGroup.a(bundle);
            case 19:
                return ColorInfo.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override
    public Object get() {
        // Code 0 gives the primary provider and 1 the secondary; others get the default one.
        switch (z) {
            case 0:
                return ProviderFactory.providePrimary();
            case 1:
                return ProviderFactory.provideSecondary();
            default:
                return ProviderFactory.provideDefault();
        }
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        switch (z) {
            default:
                return com.google.android.exoplayer2.util.b_2.a(i, i2);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Every code returns immediately, so the provider passed in is left unused.
        switch (z) {
            default:
                return;
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        switch (z) {
            default:
                // Returns the registrar's own component list without filtering or wrapping it.
                return componentRegistrar.getComponents();
        }
    }

    @Override
    public void setAttribute(View view, String str, String str2) {
        // Code 4 sets the attribute through ViewUtils; every other code uses ViewAttributeUtils.
        switch (z) {
            case 4:
                ViewUtils.setViewAttribute(view, str, str2);
                return;
            default:
                ViewAttributeUtils.applyAttribute(view, str, str2);
                return;
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (z) {
            default:
                // Passes this instance along with the uri and response map to the helper and
                // returns its array as is.
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }

    @Override
    public void accept(IMProtos.zGroupProperty.Builder builder) {
        switch (z) {
            default:
                // The builder is configured in place; nothing is returned to the caller.
                ProtoUtils.configureGroupProperty(builder);
                return;
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (z) {
            default:
                // Any IOException thrown while reading the JSON propagates to the caller.
                return CrashlyticsReportJsonTransform.d(jsonReader);
        }
    }
}
