/*
 * Holds two objects and a boolean and implements four unrelated callback interfaces. Each one
 * casts A and B to the types it needs and forwards them, with the flag, to a static helper. The
 * interface the instance is used through decides how A and B are read: a DefaultTrackSelector and
 * its Parameters, a buddy info and a list, a ConfigCacheClient and a ConfigContainer, or a Context
 * and an Intent. The constructor arguments must match that use, or the casts throw
 * ClassCastException.
 */
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.belrozo.videobox.view.sip.history.PhonePBXHistoryNewFragment;

import java.util.List;

import us.zoom.proguard.OnContextMenuClickListener;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public final class c_2 implements DefaultTrackSelector.TrackInfo.Factory, Continuation, SuccessContinuation, OnContextMenuClickListener {
    public final Object A;
    public final Object B;
    public final boolean z;

    public c_2(Object first, Object second, boolean flag) {
        this.A = first;
        this.B = second;
        this.z = flag;
    }

    /**
     * Stores the same three fields as the other constructor; the only difference is that the flag
     * is the second argument.
     */
    public c_2(Object first, boolean flag, Object second) {
        this.A = first;
        this.z = flag;
        this.B = second;
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) this.A;
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.B;
        boolean flag = this.z;
        return DefaultTrackSelector.e(defaultTrackSelector, parameters, flag, rendererIndex, trackGroup, formatSupport);
    }

    @Override // us.zoom.proguard.OnContextMenuClickListener
    public final void onContextMenuClick(View view, int position) {
        ZmBuddyMetaInfo zmBuddyMetaInfo = (ZmBuddyMetaInfo) this.A;
        List list = (List) this.B;
        boolean flag = this.z;
        // The argument order differs from the field order: the flag goes before the list.
        PhonePBXHistoryNewFragment.handleContextMenuClick(zmBuddyMetaInfo, flag, list, view, position);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        // The preceding task's result is cast to Void, so this continuation only works after a
        // task whose result is null.
        return ConfigCacheClient.b((ConfigCacheClient) this.A, this.z, (ConfigContainer) this.B, (Void) result);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Context context = (Context) this.A;
        Intent intent = (Intent) this.B;
        return FcmBroadcastProcessor.a(context, intent, this.z, task);
    }
}
