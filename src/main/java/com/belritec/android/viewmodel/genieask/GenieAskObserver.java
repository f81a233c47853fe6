/*
 * Lets one LiveData Observer class feed three static view-model handlers. The selector fixed at
 * construction picks the handler on every onChanged call, and the held ViewModel and the incoming
 * data are cast to the types that handler takes.
 */
package com.belritec.android.viewmodel.genieask;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.belritec.android.model.microservices.RoomView;

import java.util.List;

public final class GenieAskObserver implements Observer<Object> {

    public final ViewModel viewModel;

    public final int selector;

    public GenieAskObserver(ViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object data) {
        // Only 0 and 1 are matched exactly; every other selector falls to the attachments handler.
        // A view model of the wrong class throws ClassCastException here, not in the constructor.
        switch (selector) {
            case 0:
                GARoomMenuViewModelImpl.onChannelMembersChanged((GARoomMenuViewModelImpl) viewModel,
                        (List) data);
                break;
            case 1:
                GARoomMenuViewModelImpl.onChannelViewChanged((GARoomMenuViewModelImpl) viewModel,
                        (RoomView) data);
                break;
            default:
                GAAttachmentViewModelImpl.onAttachmentsChanged(
                        (GAAttachmentViewModelImpl) viewModel, (List) data);
                break;
        }
    }
}
