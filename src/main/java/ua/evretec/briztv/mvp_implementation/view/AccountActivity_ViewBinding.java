/*
 * Binds AccountActivity's view fields. The constructor runs the base binding, then looks up each
 * id in the source view and assigns it with a type check; a missing view or a wrong type fails
 * with the quoted field name. unbind nulls these fields and then the base ones.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import ua.evretec.briztv.R;

@SuppressWarnings("ALL")
public class AccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountActivity target;

  public AccountActivity_ViewBinding(AccountActivity target) {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.account_tv_id, "field 'tvId'", TextView.class);
    target.tvFio = Utils.findRequiredViewAsType(source, R.id.account_tv_fio, "field 'tvFio'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.account_tv_mac, "field 'tvMac'", TextView.class);
    target.tvTarif = Utils.findRequiredViewAsType(source, R.id.account_tv_tarif, "field 'tvTarif'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.llMainContent, "field 'llMainContent'", LinearLayout.class);
    target.containerMac = Utils.findRequiredViewAsType(source, R.id.account_container_mac, "field 'containerMac'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvFio = null;
    target.tvMac = null;
    target.tvTarif = null;
    target.progressBar = null;
    target.llMainContent = null;
    target.containerMac = null;

    super.unbind();
  }
}
