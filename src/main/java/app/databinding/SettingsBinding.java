/*
 * Exposes a settings screen's back and licence image views, six buttons and a native ad frame as
 * final fields. The constructor passes the first three arguments to ViewDataBinding and stores the
 * nine views in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * Although the name mentions a button, this field is typed as an ImageView, so only ImageView
   * methods are available on it without a cast.
   */
  public final ImageView backImageButton;

  public final Button homeButton;

  public final ImageView licenceImageView;

  public final Button moreButton;

  public final FrameLayout nativeAdFrame;

  public final Button privacyButton;

  public final Button quitButton;

  public final Button rateButton;

  public final Button shareButton;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageButton, Button homeButton, ImageView licenceImageView, Button moreButton,
      FrameLayout nativeAdFrame, Button privacyButton, Button quitButton, Button rateButton,
      Button shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageButton = backImageButton;
    this.homeButton = homeButton;
    this.licenceImageView = licenceImageView;
    this.moreButton = moreButton;
    this.nativeAdFrame = nativeAdFrame;
    this.privacyButton = privacyButton;
    this.quitButton = quitButton;
    this.rateButton = rateButton;
    this.shareButton = shareButton;
  }
}
