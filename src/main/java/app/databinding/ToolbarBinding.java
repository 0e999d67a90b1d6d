/*
 * Exposes a toolbar's image view, left and right buttons and ad frame as final fields. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * assigns each view from its matching parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final Button leftButton;

  public final FrameLayout adFrame;

  public final Button rightButton;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button leftButton, FrameLayout adFrame, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftButton = leftButton;
    this.adFrame = adFrame;
    this.rightButton = rightButton;
  }
}
