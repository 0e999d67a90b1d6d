/*
 * Exposes a screen's native ad frame and photo group recycler view as final fields. The
 * constructor passes the first three arguments to ViewDataBinding and stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoGroupBinding extends ViewDataBinding {
  public final FrameLayout nativeAdFrame;

  public final RecyclerView photoGroupRecyclerView;

  public PhotoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdFrame, RecyclerView photoGroupRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdFrame = nativeAdFrame;
    this.photoGroupRecyclerView = photoGroupRecyclerView;
  }
}
