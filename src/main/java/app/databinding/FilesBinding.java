/*
 * Exposes a screen's banner frame, file list and recover button as final view fields. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores the three views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilesBinding extends ViewDataBinding {
  public final FrameLayout adaptiveBannerFrame;

  public final RecyclerView filesRecyclerView;

  public final Button recoverButton;

  public FilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adaptiveBannerFrame, RecyclerView filesRecyclerView, Button recoverButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptiveBannerFrame = adaptiveBannerFrame;
    this.filesRecyclerView = filesRecyclerView;
    this.recoverButton = recoverButton;
  }
}
