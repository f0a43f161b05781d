/*
 * Concrete data binding for the step list row. The public constructor collects the views into an
 * indexed array, hands the typed entries to the superclass, tags the root with itself and
 * schedules a first pass. mDirtyFlags is the only state the pending-binding methods share, and
 * each access to it holds this object's lock.
 */
package com.examples.pedometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ListItemPostBindingImpl extends ListItemPostBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 6 of the bindings array. Slot 0 holds the root, which needs
        // no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.stepProgress, 2);
        sViewsWithIds.put(R.id.ivFlag, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSteps, 5);
        sViewsWithIds.put(R.id.viewline, 6);
    }

    public ListItemPostBindingImpl(@NonNull View root) {
        this(root, mapBindings(root));
    }
    private ListItemPostBindingImpl(@NonNull View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 2 progress bar, 4 name text, 1 number text, 5 steps text, 6
        // divider.
        super(root, (CircularProgressBar) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view through the
        // R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer set all bits after super returned. One bit is enough for
                // hasPendingBindings to report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Collects the layout's views into an array indexed as in sViewsWithIds
    private static Object[] mapBindings(@NonNull View root) {
        // Seven slots cover the root at index 0 and the six mapped views.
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
            // Clearing the flags completes the pass, because no values are written into views.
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
