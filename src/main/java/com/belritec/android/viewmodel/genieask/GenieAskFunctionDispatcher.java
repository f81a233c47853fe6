/*
 * Sends one Function1 call either to the attachment view model's channel update or to the pinned
 * message view model's load handler, chosen by the stored code.
 */
package com.belritec.android.viewmodel.genieask;

import androidx.lifecycle.ViewModel;

import com.belritec.android.model.microservices.RoomView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared callback for GenieAsk view models; {@code type} selects the handler.
 */
public final class GenieAskFunctionDispatcher implements Function1 {
	public final int type;
	public final ViewModel model;

	public GenieAskFunctionDispatcher(ViewModel model, int type) {
		this.type = type;
		this.model = model;
	}

	@Override
	public final Object invoke(Object object) {
		// A nonzero code needs a GAPinnedMsgViewModelImpl and a List, while code 0 needs a
		// GAAttachmentViewModelImpl and a RoomView.
		if (type != 0) {
			return GAPinnedMsgViewModelImpl$loadPinnedMessage$1.onPinnedMessagesLoaded((GAPinnedMsgViewModelImpl) model, (List) object);
		}
		return GAAttachmentViewModelImpl$prepare$1.updateChannel((GAAttachmentViewModelImpl) model, (RoomView) object);
	}
}
