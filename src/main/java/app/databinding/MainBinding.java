/*
 * Exposes a home screen's banner frame, three image buttons and four plain buttons as final
 * fields. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and assigns each stored button from its matching parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
  public final FrameLayout adaptiveBannerFrame;

  public final ImageButton duplicateButton;

  public final ImageButton largeButton;

  public final Button moreButton;

  public final Button rateButton;

  public final ImageButton scanButton;

  public final Button shareButton;

  public final Button storedButton;

  /**
   * A ConstraintLayout is part of this signature between the banner frame and the duplicate
   * button, so callers must supply it in that position.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adaptiveBannerFrame, ConstraintLayout constraintLayout,
      ImageButton duplicateButton, ImageButton largeButton, Button moreButton, Button rateButton,
      ImageButton scanButton, Button shareButton, Button storedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptiveBannerFrame = adaptiveBannerFrame;
    this.duplicateButton = duplicateButton;
    this.largeButton = largeButton;
    this.moreButton = moreButton;
    this.rateButton = rateButton;
    this.scanButton = scanButton;
    this.shareButton = shareButton;
    this.storedButton = storedButton;
  }
}
