/*
 * Exposes a screen's text view, native ad frame, next button and root scroll view as final fields.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores the four views in the order it receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HowToUseBinding extends ViewDataBinding {
  public final TextView howToUseTextView;

  public final FrameLayout nativeAdFrame;

  public final Button nextButton;

  public final ScrollView rootScrollView;

  public HowToUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView howToUseTextView, FrameLayout nativeAdFrame, Button nextButton,
      ScrollView rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howToUseTextView = howToUseTextView;
    this.nativeAdFrame = nativeAdFrame;
    this.nextButton = nextButton;
    this.rootScrollView = rootScrollView;
  }
}
