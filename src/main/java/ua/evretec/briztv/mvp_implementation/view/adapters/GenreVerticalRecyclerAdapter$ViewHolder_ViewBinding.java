/*
 * Binds the genre icon and its container in a genre list holder by layout id, and sets both back
 * to null on unbind.
 */
package ua.evretec.briztv.mvp_implementation.view.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.evretec.briztv.R;

public class GenreVerticalRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GenreVerticalRecyclerAdapter.ViewHolder target;

  public GenreVerticalRecyclerAdapter$ViewHolder_ViewBinding(GenreVerticalRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGenre = Utils.findRequiredViewAsType(source, R.id.iv_genre, "field 'ivGenre'", ImageView.class);
    // The container id is looked up as a FrameLayout, so the item layout must declare that view
    // with that type or binding throws.
    target.flGenre = Utils.findRequiredViewAsType(source, R.id.rlGenre, "field 'flGenre'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GenreVerticalRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGenre = null;
    target.flGenre = null;
  }
}
