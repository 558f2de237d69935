/*
 * Picks the binding class for an inflated layout id, for data binding's runtime to call; only the
 * two fragment layouts have one.
 */
package android.databinding;

import android.view.View;

import com.gardetec.R;
import com.gardetec.databinding.LayoutfragmentHorizontalBinding;
import com.gardetec.databinding.LayoutfragmentverticalBinding;

/**
 * Maps the app's layouts to their bindings for DataBindingUtil, in the shape that data binding's
 * generator writes it.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 14;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.layoutfragmentvertical) {
            return new LayoutfragmentverticalBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.layoutfragment_horizontal) {
            // Shares the vertical binding's view field, as its class extends it.
            return new LayoutfragmentHorizontalBinding(bindingComponent, view);
        }
        // Any other layout id gets no binding.
        return null;
    }

    /**
     * Layouts with several root views have no binding.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}
