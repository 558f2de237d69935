/*
 * Holds the fragment layout's grid and binds no variables, so its data-binding hooks all do
 * nothing.
 */
package com.gardetec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gardetec.R;

/** The binding that data binding generates for layout/layoutfragmentvertical.xml. */
public class LayoutfragmentverticalBinding extends ViewDataBinding {
    public final RecyclerView recyclerListFrame;

    public LayoutfragmentverticalBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Null if the layout has no view with this id.
        recyclerListFrame = root.findViewById(R.id.recyclerListFrame);
        // Tags the root so the binding can be found again from it.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings, which is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
