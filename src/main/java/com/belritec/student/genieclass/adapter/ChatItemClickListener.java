/*
 * One click listener shared by two unrelated item types, told apart by a kind that the chosen
 * constructor sets: the audio-message constructor sets 0 and the f/g_2 constructor sets 1. The
 * Object-typed fields hold whatever that constructor received, and onClick casts them back before
 * calling LiveLessonChatAdapter.HolderAudio.handlePlayClick or f.k0 with the clicked view.
 */
package com.belritec.student.genieclass.adapter;

import android.view.View;

import com.belritec.student.genieclass.ui.model.chat.AudioMessage;

import java.util.List;

import us.zoom.zmsg.view.mm.f;
import us.zoom.zmsg.view.mm.g_2;

public final class ChatItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int position;
    public final Object extra;

    public ChatItemClickListener(AudioMessage message, LiveLessonChatAdapter adapter, int i, LiveLessonChatAdapter.HolderAudio holder) {
        this.kind = 0;
        this.owner = adapter;
        this.item = message;
        this.position = i;
        this.extra = holder;
    }

    public ChatItemClickListener(f listOwner, g_2 listItem, List list, int i) {
        this.kind = 1;
        this.owner = listOwner;
        this.item = listItem;
        // In this form the list goes into extra, which onClick passes to f.k0 ahead of the
        // position.
        this.extra = list;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveLessonChatAdapter.HolderAudio.handlePlayClick((LiveLessonChatAdapter) this.owner, (AudioMessage) this.item, this.position, (LiveLessonChatAdapter.HolderAudio) this.extra, view);
                return;
            default:
                f.k0((f) this.owner, (g_2) this.item, (List) this.extra, this.position, view);
                return;
        }
    }
}
