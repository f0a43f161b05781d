/*
 * Concrete data binding for the same list row. The public constructor gathers the layout's views
 * into an indexed array, passes the typed entries to the superclass, registers itself on the root
 * and schedules a first pass. mDirtyFlags is the one piece of state shared by the pending-binding
 * methods, all of which access it under this object's lock.
 */
package com.examples.pedometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class FcmListItemBindingImpl extends FcmListItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.stepProgress, 2);
        sViewsWithIds.put(R.id.ivFlag, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
        sViewsWithIds.put(R.id.viewline, 6);
    }

    public FcmListItemBindingImpl(@NonNull View root) {
        this(root, mapBindings(root));
    }
    private FcmListItemBindingImpl(@NonNull View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 2 progress bar, 5 button, 4 name text, 1 number text, 6
        // divider.
        super(root, (CircularProgressBar) bindings[2]
            , (AppCompatButton) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            , (View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root so the data binding library can
        // retrieve it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The all-ones field initializer has already run once super returned. This narrows
                // the flags to one bit so hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Collects the layout's views into an array indexed as in sViewsWithIds
    private static Object[] mapBindings(@NonNull View root) {
        // Seven slots: the root at index 0 plus indices 1 to 6 from sViewsWithIds.
        return ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no values are pushed into views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
