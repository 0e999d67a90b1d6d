/*
 * Exposes a scan screen's empty view, progress text, recycler view, container and status text as
 * final fields. It adds a constant NONE fixed at 0 and a static inflate helper. That helper
 * delegates to DataBindingUtil, which builds the concrete binding for the layout it names and
 * returns it typed as ScanBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

public abstract class ScanBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView emptyView;

  public final TextView progressText;

  public final RecyclerView recyclerView;

  public final LinearLayout scanContainer;

  public final TextView statusTextView;

  static {
    // NONE is assigned in the static block, so it holds 0 once the class has been initialized.
    NONE = 0;
  }

  /**
   * The first three arguments go to ViewDataBinding, and the five views are stored in the order
   * given.
   */
  public ScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, TextView progressText, RecyclerView recyclerView,
      LinearLayout scanContainer, TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.scanContainer = scanContainer;
    this.statusTextView = statusTextView;
  }

  public static ScanBinding inflate(LayoutInflater inflater) {
    // The null parent and false attach flag leave the inflated root detached, so the caller must
    // add binding.getRoot() to a view hierarchy itself. With no parent, no parent layout
    // parameters are applied to the root either.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_large, null, false);
  }
}
