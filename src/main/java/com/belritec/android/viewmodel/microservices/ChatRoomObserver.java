/*
 * Routes LiveData updates to one of two static view-model handlers. The handler is picked by the
 * selector fixed at construction, and the held view model and the data are cast to that handler's
 * types.
 */
package com.belritec.android.viewmodel.microservices;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.belritec.android.model.microservices.RoomView;

import java.util.List;

public final class ChatRoomObserver implements Observer<Object> {

    public final ViewModel viewModel;

    public final int selector;

    public ChatRoomObserver(ViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object data) {
        // Only 0 goes to the message handler; any other selector goes to the room view handler,
        // which expects a SmartToAskViewModelImpl.
        switch (selector) {
            case 0:
                ChatViewModelImpl.onMessagesChanged((ChatViewModelImpl) viewModel,
                        (List) data);
                break;
            default:
                SmartToAskViewModelImpl.onChannelGsmChanged(
                        (SmartToAskViewModelImpl) viewModel, (RoomView) data);
                break;
        }
    }
}
