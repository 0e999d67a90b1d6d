/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
 * a small working replacement with only the members that this app's binding classes call.
 */
package androidx.databinding;

import android.view.View;

/** Maps a layout id to the binding class that binds it; the app holds the implementation. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
