/*
 * Exposes a privacy screen's agree button, check box and text view as final fields. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  public final Button aggreeButton;

  public final CheckBox privacyPolicyCheckBox;

  public final TextView privacyPolicyTextView;

  public PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aggreeButton, CheckBox privacyPolicyCheckBox, TextView privacyPolicyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggreeButton = aggreeButton;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.privacyPolicyTextView = privacyPolicyTextView;
  }
}
