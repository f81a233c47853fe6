/*
 * Click listener for ChatRoomMenuActivityNew that routes each click to one of six handlers on that
 * activity. The kind fixed at construction chooses the handler, which receives both the activity
 * and the clicked view.
 */
package com.belritec.android.activity;

import android.view.View;

public final class ChatRoomMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatRoomMenuActivityNew activity;

    public ChatRoomMenuClickListener(ChatRoomMenuActivityNew chatRoomMenuActivityNew, int i) {
        this.kind = i;
        this.activity = chatRoomMenuActivityNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 pick a specific handler. Any other value reaches
        // initClickListeners$lambda$3, so an out-of-range kind still runs a handler rather than
        // failing.
        switch (this.kind) {
            case 0:
                ChatRoomMenuActivityNew.initMenuButtons$lambda$10(this.activity, view);
                return;
            case 1:
                ChatRoomMenuActivityNew.initMenuButtons$lambda$8(this.activity, view);
                return;
            case 2:
                ChatRoomMenuActivityNew.initMenuButtons$lambda$5(this.activity, view);
                return;
            case 3:
                ChatRoomMenuActivityNew.initMenuButtons$lambda$4(this.activity, view);
                return;
            case 4:
                ChatRoomMenuActivityNew.handleChatWithTeacher$lambda$12(this.activity, view);
                return;
            default:
                ChatRoomMenuActivityNew.initClickListeners$lambda$3(this.activity, view);
                return;
        }
    }
}
