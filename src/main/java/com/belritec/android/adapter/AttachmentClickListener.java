/*
 * Sends clicks on chat attachment rows to the holder class that matches the attachment kind. The
 * adapter and the BaseAttachmentView are captured once at construction. Each click passes both,
 * with the clicked view, to the static dispatchClick of the holder class that the mode selects: 0
 * audio, 1 docs, 2 image, 3 media and anything else video.
 */
package com.belritec.android.adapter;

import android.view.View;

import com.belritec.android.model.microservices.base.BaseAttachmentView;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Final, so the listener keeps the attachment it was built with even if the row it sits on is
     * bound again later.
     */
    public final BaseAttachmentView attachmentView;

    public final ChatAttachmentAdapter adapter;

    public AttachmentClickListener(ChatAttachmentAdapter chatAttachmentAdapter, BaseAttachmentView baseAttachmentView, int mode) {
        this.mode = mode;
        this.adapter = chatAttachmentAdapter;
        this.attachmentView = baseAttachmentView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BaseAttachmentView baseAttachmentView = this.attachmentView;
        ChatAttachmentAdapter chatAttachmentAdapter = this.adapter;
        switch (mode) {
            case 0:
                ChatAttachmentAdapter.HolderAudio.dispatchClick(chatAttachmentAdapter, baseAttachmentView, view);
                return;
            case 1:
                ChatAttachmentAdapter.HolderDocs.dispatchClick(chatAttachmentAdapter, baseAttachmentView, view);
                return;
            case 2:
                ChatAttachmentAdapter.HolderImage.dispatchClick(chatAttachmentAdapter, baseAttachmentView, view);
                return;
            case 3:
                ChatAttachmentAdapter.HolderMedia.dispatchClick(chatAttachmentAdapter, baseAttachmentView, view);
                return;
            // Modes above 3 or below 0 all fall through to the video holder.
            default:
                ChatAttachmentAdapter.HolderVideo.dispatchClick(chatAttachmentAdapter, baseAttachmentView, view);
                return;
        }
    }
}
