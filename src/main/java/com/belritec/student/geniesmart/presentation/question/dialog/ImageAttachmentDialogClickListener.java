/*
 * Dispatches ImageAttachmentDialog clicks to the camera handler or the gallery handler, based on
 * the branch code fixed when the listener is created.
 */
package com.belritec.student.geniesmart.presentation.question.dialog;

import android.view.View;

// Routes clicks to the ImageAttachmentDialog handler chosen by branch.
public final class ImageAttachmentDialogClickListener implements View.OnClickListener {
  public final int branch;

  public final ImageAttachmentDialog dialog;

  public ImageAttachmentDialogClickListener(ImageAttachmentDialog dialog, int branch) {
    this.branch = branch;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View clickedView) {
    // Branch 0 goes to onCameraClick; every other value goes to onGalleryClick.
    switch (this.branch) {
      case 0:
        ImageAttachmentDialog.onCameraClick(dialog, clickedView);
        break;
      default:
        ImageAttachmentDialog.onGalleryClick(dialog, clickedView);
        break;
    }
  }
}
