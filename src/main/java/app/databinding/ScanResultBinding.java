/*
 * Exposes a scan result screen's ad divider, duplicate count text, ad frame, empty-state text,
 * progress container, progress text, list and status text as final fields. It also defines a
 * constant NONE fixed at 0 and a static inflate helper. That helper uses DataBindingUtil to build
 * the binding for the layout it names and returns it detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

public abstract class ScanResultBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * adDivider is typed as a plain View, so any view class works for it in the layout.
   */
  public final View adDivider;

  public final TextView duplicatesFound;

  public final FrameLayout nativeAdFrame;

  public final TextView noImagesTextView;

  public final LinearLayout progressContainer;

  public final TextView progressText;

  public final RecyclerView recyclerView;

  public final TextView statusTextView;

  static {
    // NONE is assigned once in this static block and is 0 from class initialization onward.
    NONE = 0;
  }

  /**
   * The first three arguments go to ViewDataBinding, and the eight views are stored in the order
   * received.
   */
  public ScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adDivider, TextView duplicatesFound, FrameLayout nativeAdFrame,
      TextView noImagesTextView, LinearLayout progressContainer, TextView progressText,
      RecyclerView recyclerView, TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDivider = adDivider;
    this.duplicatesFound = duplicatesFound;
    this.nativeAdFrame = nativeAdFrame;
    this.noImagesTextView = noImagesTextView;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.statusTextView = statusTextView;
  }

  public static ScanResultBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attach set to false means the caller must add the root to its
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_duplicate_fragments, null, false);
  }
}
