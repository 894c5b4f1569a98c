/*
 * Connects an EpgDialog to its inflated layout. The constructor finds the exit button, progress
 * bar, list and empty-EPG text by id in source and stores each one in the dialog's fields. Later,
 * unbind sets those fields back to null. The binding holds target between the two calls, so unbind
 * works once per binding.
 */
package ua.evretec.briztv.mvp_implementation.view.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.evretec.briztv.R;

/**
 * Looks up the four views of an EpgDialog and clears them again on unbind.
 */
public class EpgDialog_ViewBinding implements Unbinder {
  private EpgDialog target;

  @UiThread
  public EpgDialog_ViewBinding(EpgDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type.
    target.ibExit = Utils.findRequiredViewAsType(source, R.id.dialog_exit, "field 'ibExit'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmptyEpg = Utils.findRequiredViewAsType(source, R.id.tv_empty_epg, "field 'tvEmptyEpg'", TextView.class);
  }

  @Override
  public void unbind() {
    EpgDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibExit = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.tvEmptyEpg = null;
  }
}
