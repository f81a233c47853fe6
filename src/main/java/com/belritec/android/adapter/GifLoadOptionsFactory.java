/*
 * Supplies one of sixteen branch results from a single zero-argument Function0, with the branch
 * fixed by the mode given at construction. Modes 0 to 2 return what static methods of the chat
 * image holders give, and 3 to 5 call static methods of AppSocket and StudyTipsStorage. Mode 6
 * returns CanvasTextDialog's default text sizes, and 7 builds a Regex. Modes 8 and 9 pass Realm
 * interop key values to new objects, and the rest return static fields without building anything.
 */
package com.belritec.android.adapter;

import com.belritec.android.adapter.microservices.ImageSelfViewHolder;
import com.belritec.android.adapter.microservices.ImageSomeoneViewHolder;
import com.belritec.android.config.AppSocket;
import com.belritec.android.model.StudyTipsStorage;
import com.belritec.student.geniesmart.presentation.canvas.dialog.CanvasTextDialog;

import io.realm.kotlin.internal.interop.j0_2;
import io.realm.kotlin.internal.interop.realmcJNI;
import io.realm.kotlin.internal.interop.t_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.json.JsonNull;

import ob.k2_2;

import wc.u_2;

public final class GifLoadOptionsFactory implements Function0 {
    public final int mode;

    public GifLoadOptionsFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // The unused static reads below make sure the owning classes are initialised first.
        switch (mode) {
            case 0:
                return GenieAskChatAdapter.ImageHolder.unitResult();
            case 1:
                return ImageSelfViewHolder.emptyUnit();
            case 2:
                return ImageSomeoneViewHolder.getUnit();
            case 3:
                return AppSocket.createInstance();
            case 4:
                return AppSocket.getSharedSocket();
            case 5:
                return StudyTipsStorage.createInstance();
            case 6:
                return CanvasTextDialog.defaultTextSizes();
            case 7:
                {
                    Lazy lazy = k2_2.c;
                    // Matches five hyphen-separated hex groups of 8, 4, 4, 4 and 12 digits, in
                    // either letter case, and captures each group. It has no anchors, so whether
                    // text around the match is allowed depends on the Regex method the caller
                    // uses. A new Regex is compiled on every invoke.
                    return new Regex("([0-9a-fA-F]{8})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{12})");
                }
            case 8:
                {
                    Lazy lazy = t_2.a;
                    int interopValue = j0_2.a;
                    // The key is read through JNI on each call and passed to a new c_2, so
                    // repeated invokes give distinct objects.
                    long invalidClassKey = realmcJNI.RLM_INVALID_CLASS_KEY_get();
                    return new io.realm.kotlin.internal.interop.c_2(invalidClassKey);
                }
            case 9:
                {
                    Lazy lazy = t_2.a;
                    int interopValue = j0_2.a;
                    long invalidPropertyKey = realmcJNI.RLM_INVALID_PROPERTY_KEY_get();
                    return new io.realm.kotlin.internal.interop.q_2(invalidPropertyKey);
                }
            case 10:
                {
                    // Modes 10 to 14 all read this field first and then return a static field, so
                    // each call hands back the same object.
                    wc.k serializer = wc.k.a;
                    return u_2.b;
                }
            case 11:
                {
                    wc.k serializer = wc.k.a;
                    return wc.r_2.b;
                }
            case 12:
                {
                    wc.k serializer = wc.k.a;
                    return wc.p.b;
                }
            case 13:
                {
                    wc.k serializer = wc.k.a;
                    return wc.t_2.b;
                }
            case 14:
                {
                    wc.k serializer = wc.k.a;
                    return wc.e_2.b;
                }
            default:
                {
                    // Mode 15 and every value outside 0 to 14 end here, returning wc.r_2.a, a
                    // different field from the wc.r_2.b of mode 11.
                    JsonNull jsonNull = JsonNull.INSTANCE;
                    return wc.r_2.a;
                }
        }
    }
}
