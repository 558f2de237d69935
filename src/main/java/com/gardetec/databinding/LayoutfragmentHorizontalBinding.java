package com.gardetec.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The binding that data binding generates for layout/layoutfragment_horizontal.xml, whose views
 * are those of layout/layoutfragmentvertical.xml.
 */
public class LayoutfragmentHorizontalBinding extends LayoutfragmentverticalBinding {
    public LayoutfragmentHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
