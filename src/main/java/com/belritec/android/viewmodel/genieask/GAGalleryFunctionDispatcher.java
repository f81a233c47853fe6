/*
 * Turns a list result into a call on the gallery view model. The code fixed at construction picks
 * one of three static handlers, and invoke returns whatever that handler returns.
 */
package com.belritec.android.viewmodel.genieask;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared list callback for {@link GAGalleryViewModelImpl}; {@code type} selects the handler.
 */
public final class GAGalleryFunctionDispatcher implements Function1 {
	public final int type;
	public final GAGalleryViewModelImpl galleryViewModel;

	public GAGalleryFunctionDispatcher(GAGalleryViewModelImpl galleryViewModel, int type) {
		this.type = type;
		this.galleryViewModel = galleryViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (type) {
			case 0:
				return GAGalleryViewModelImpl$requestAllAttachments$1.publishAttachments(this.galleryViewModel, (List) obj);
			case 1:
				return GAGalleryViewModelImpl$requestGetMediaFromAttachment$1.publishAttachments(this.galleryViewModel, (List) obj);
			default:
				// Every code other than 0 and 1 lands here, and the argument must be a List or the
				// cast throws.
				return GAGalleryViewModelImpl$requestGetMediaFromChat$1.publishChatMessages(this.galleryViewModel, (List) obj);
		}
	}
}
