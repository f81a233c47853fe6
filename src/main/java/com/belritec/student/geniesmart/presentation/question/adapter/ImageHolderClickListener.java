/*
 * Dispatches clicks inside a StructureImageAdapter row to the select-image or remove-image
 * handler. It passes along both the adapter and the ImageHolder bound at construction.
 */
package com.belritec.student.geniesmart.presentation.question.adapter;

import android.view.View;

// Routes clicks on an image holder to the handler chosen by branch.
public final class ImageHolderClickListener implements View.OnClickListener {
  public final int branch;

  public final StructureImageAdapter adapter;

  public final StructureImageAdapter.ImageHolder holder;

  public ImageHolderClickListener(StructureImageAdapter adapter,
      StructureImageAdapter.ImageHolder holder, int branch) {
    this.branch = branch;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View clickedView) {
    // Branch 0 goes to onSelectImageClicked; any other value goes to onRemoveImageClicked.
    switch (this.branch) {
      case 0:
        StructureImageAdapter.ImageHolder.onSelectImageClicked(adapter, holder, clickedView);
        break;
      default:
        StructureImageAdapter.ImageHolder.onRemoveImageClicked(adapter, holder, clickedView);
        break;
    }
  }
}
