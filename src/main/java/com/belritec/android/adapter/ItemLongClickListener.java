/*
 * One long-click listener type shared by seven different targets, from GenieAskChatAdapter audio
 * and video holders to the microservices view holders and CameraActivity. The target is stored
 * untyped and cast to the class the mode implies. The target and the clicked view then go to that
 * class's static long-click handler, and its boolean becomes the return value that tells Android
 * whether the event was consumed.
 */
package com.belritec.android.adapter;

import android.view.View;

import com.belritec.android.adapter.microservices.DeletedSomeoneViewHolder;
import com.belritec.android.adapter.microservices.TextSelfViewHolder;
import com.belritec.android.adapter.microservices.VideoSelfViewHolder;
import com.belritec.android.adapter.microservices.VideoSomeoneViewHolder;
import com.belritec.student.core.activity.CameraActivity;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int mode;

    /**
     * Must be an instance of the class tied to the mode, or the cast throws ClassCastException.
     * For example, any mode above 5 or below 0 needs a CameraActivity.
     */
    public final Object target;

    public ItemLongClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                return GenieAskChatAdapter.AudioFileHolder.onItemLongClick((GenieAskChatAdapter.AudioFileHolder) obj, view);
            case 1:
                return GenieAskChatAdapter.VideoFileHolder.onItemLongClick((GenieAskChatAdapter.VideoFileHolder) obj, view);
            case 2:
                return DeletedSomeoneViewHolder.onLongClickDelegate((DeletedSomeoneViewHolder) obj, view);
            case 3:
                return TextSelfViewHolder.onContentLongPress((TextSelfViewHolder) obj, view);
            case 4:
                return VideoSelfViewHolder.handleLongClick((VideoSelfViewHolder) obj, view);
            case 5:
                return VideoSomeoneViewHolder.handleRootLongClick((VideoSomeoneViewHolder) obj, view);
            default:
                return CameraActivity.onRecordLongClick((CameraActivity) obj, view);
        }
    }
}
