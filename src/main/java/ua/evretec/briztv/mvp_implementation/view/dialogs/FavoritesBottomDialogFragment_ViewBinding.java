/*
 * Finds the title text and the yes and no buttons in the inflated layout and stores them in the
 * fragment's package-visible fields. Each lookup throws, naming the field, if the id is missing or
 * the view has another type.
 */
package ua.evretec.briztv.mvp_implementation.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.evretec.briztv.R;

public class FavoritesBottomDialogFragment_ViewBinding implements Unbinder {
  private FavoritesBottomDialogFragment target;

  @UiThread
  public FavoritesBottomDialogFragment_ViewBinding(FavoritesBottomDialogFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_bottom_favorites_title, "field 'tvTitle'", TextView.class);
    target.btnYes = Utils.findRequiredViewAsType(source, R.id.dialog_bottom_favorites_btnYes, "field 'btnYes'", Button.class);
    target.btnNo = Utils.findRequiredViewAsType(source, R.id.dialog_bottom_favorites_btnNo, "field 'btnNo'", Button.class);
  }

  @Override
  public void unbind() {
    FavoritesBottomDialogFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnYes = null;
    target.btnNo = null;
  }
}
