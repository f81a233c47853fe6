/*
 * Routes a view click to one of three static holder click handlers of GenerateTypeAdapter, chosen
 * by the id fixed at construction, so one listener class serves every holder type.
 */
package com.belritec.student.geniesmart.presentation.generate.adapter;

import android.view.View;

public final class TypeHolderClickListener implements android.view.View.OnClickListener {
    // Selects which holder's click handler this listener forwards to.
    public final int id;
    public final GenerateTypeAdapter adapter;

    public TypeHolderClickListener(GenerateTypeAdapter generateTypeAdapter, int id) {
        this.id = id;
        this.adapter = generateTypeAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                GenerateTypeAdapter.CustomizedTypeHolder.onHolderClick(this.adapter, view);
                return;
            case 1:
                GenerateTypeAdapter.RevisionTypeHolder.onHolderClick(this.adapter, view);
                return;
            // Any id other than 0 or 1, including negative ones, falls through to the starter
            // holder handler.
            default:
                GenerateTypeAdapter.StarterTypeHolder.onHolderClick(this.adapter, view);
                return;
        }
    }
}
