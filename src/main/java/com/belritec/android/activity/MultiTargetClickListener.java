/*
 * Click listener that carries up to three captured objects and forwards a click, plus the clicked
 * view, to one of eight static handlers spread over several classes. The kind picks the handler,
 * and each handler reads the three slots in its own order, so which slot holds which object
 * depends on the kind. Two extra constructors fix the kind to 1 or 6 and store their arguments
 * into the slots those cases read.
 */
package com.belritec.android.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.belritec.android.adapter.GenieAskChatReactionAdapter;
import com.belritec.android.fragment.GenieAskFragment;
import com.belritec.android.model.microservices.RoomModel;
import com.belritec.android.util.ImageUtil;
import com.belritec.student.core.config.Constant;
import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.geniesmart.presentation.question.view.AnswerFormView;

import us.zoom.proguard.zz;
import us.zoom.uicommon.widget.recyclerview.ZMSectionAdapter;
import us.zoom.zimmsg.chats.IMThreadsFragment;
import us.zoom.zmsg.view.adapter.MultipartFilesAdapter;

public final class MultiTargetClickListener implements View.OnClickListener {
    /**
     * Chooses the handler. Kind 7 and any other unlisted value reach the
     * MultipartFilesAdapter.c_2.b call.
     */
    public final int kind;
    /**
     * The three slots are typed Object and cast only in onClick, so a wrong pairing of kind and
     * objects surfaces as ClassCastException when the view is clicked.
     */
    public final Object target$1;
    public final Object target$2;
    public final Object target$3;

    public MultiTargetClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target$1 = obj;
        this.target$2 = obj2;
        this.target$3 = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreateOrEditExamActivity.showDeletePaperImageConfirmation$lambda$49((String) this.target$1, (CreateOrEditExamActivity) this.target$2, (View) this.target$3, view);
                return;
            case 1:
                // The slots are read in the order target$2, target$3, target$1, so the adapter and
                // holder go first and the String last. The kind-1 constructor below fills the
                // slots to match.
                GenieAskChatReactionAdapter.initView$lambda$7((GenieAskChatReactionAdapter) this.target$2,
                        (GenieAskChatReactionAdapter.ReactionHolder) this.target$3, (String) this.target$1, view);
                return;
            case 2:
                GenieAskFragment.handleRoomMenuAction$lambda$30((Button) this.target$1, (GenieAskFragment) this.target$2, (RoomModel) this.target$3, view);
                return;
            case 3:
                ImageUtil.onImageTypeOptionClick((Context) this.target$1, (Constant.ImageType) this.target$2, (AlertDialog) this.target$3, view);
                return;
            case 4:
                // This AnswerInput cast names a different Constant class from the imported one, so
                // the fully qualified name is required to tell them apart.
                AnswerFormView.setMathButtonClick$lambda$11((com.belritec.student.geniesmart.config.Constant.AnswerInput) this.target$1,
                        (AnswerFormView) this.target$2, (RoundedFrameLayout) this.target$3, view);
                return;
            case 5:
                ZMSectionAdapter.d((us.zoom.uicommon.widget.recyclerview.a.c_2) this.target$1, (ZMSectionAdapter) this.target$2,
                        (ZMSectionAdapter.h_2) this.target$3, view);
                return;
            case 6:
                IMThreadsFragment.A0((IMThreadsFragment) this.target$2, (String) this.target$1, (String) this.target$3, view);
                return;
            default:
                MultipartFilesAdapter.c_2.b((zz) this.target$1, (MultipartFilesAdapter) this.target$2, (MultipartFilesAdapter.c_2) this.target$3, view);
                return;
        }
    }

    /**
     * Example: new MultiTargetClickListener(adapter, holder, "s") sets kind 1, so a click calls
     * initView$lambda$7(adapter, holder, "s", view).
     */
    public MultiTargetClickListener(GenieAskChatReactionAdapter genieAskChatReactionAdapter, GenieAskChatReactionAdapter.ReactionHolder reactionHolder, String str) {
        this.kind = 1;
        this.target$2 = genieAskChatReactionAdapter;
        this.target$3 = reactionHolder;
        this.target$1 = str;
    }

    /**
     * Stores the first String in target$1 and the second in target$3. onClick then passes them to
     * IMThreadsFragment.A0 in the order given here, after the fragment.
     */
    public MultiTargetClickListener(IMThreadsFragment iMThreadsFragment, String str, String str2) {
        this.kind = 6;
        this.target$2 = iMThreadsFragment;
        this.target$1 = str;
        this.target$3 = str2;
    }
}
