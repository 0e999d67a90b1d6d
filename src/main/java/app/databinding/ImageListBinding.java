/*
 * Exposes an image list screen's banner frame, recycler view, empty-state text and progress bar as
 * final fields. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then keeps the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  public final FrameLayout adaptiveBannerFrame;

  public final RecyclerView imageRecyclerView;

  public final TextView noImageFoundTextView;

  public final ProgressBar progressBar;

  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adaptiveBannerFrame, RecyclerView imageRecyclerView,
      TextView noImageFoundTextView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptiveBannerFrame = adaptiveBannerFrame;
    this.imageRecyclerView = imageRecyclerView;
    this.noImageFoundTextView = noImageFoundTextView;
    this.progressBar = progressBar;
  }
}
