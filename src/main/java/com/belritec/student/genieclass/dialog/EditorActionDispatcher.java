/*
 * One OnEditorActionListener type covers three editor-action handlers in different screens. The
 * target and id are fixed at construction. onEditorAction casts the target to the id's type and
 * returns that handler's boolean unchanged, which tells TextView whether the action was consumed.
 */
package com.belritec.student.genieclass.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import com.belrozo.videobox.view.sip.efax.newfax.PBXFaxNewFaxFragment;
import com.belrozo.videobox.view.sip.voicemail.forward.PBXVoicemailForwardSelectFragment;

// Shared editor action listener; listenerId selects the target type and its handler.
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int listenerId;
    public final Object target;

    public EditorActionDispatcher(Object obj, int i) {
        this.listenerId = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int id = this.listenerId;
        Object obj = this.target;
        switch (id) {
            case 0:
                return TopicFilterBottomSheet.onBindView$lambda$1((TopicFilterBottomSheet) obj, textView, i, keyEvent);
            case 1:
                return PBXFaxNewFaxFragment.e((PBXFaxNewFaxFragment) obj, textView, i, keyEvent);
            // Every id other than 0 and 1 goes to PBXVoicemailForwardSelectFragment, so a target
            // of any other type throws ClassCastException here.
            default:
                return PBXVoicemailForwardSelectFragment.e((PBXVoicemailForwardSelectFragment) obj, textView, i, keyEvent);
        }
    }
}
