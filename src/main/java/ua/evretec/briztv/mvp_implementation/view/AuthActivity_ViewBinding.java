/*
 * Binds AuthActivity's login form views into its fields from a root view after the superclass
 * constructor runs, and clears them again in unbind. The form views are two text inputs, a login
 * button, a remember checkbox, a logo, a failure text and a progress bar. The one-argument
 * constructor takes the window's decor view as that root, so the content view must already be set
 * when it is called.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import ua.evretec.briztv.R;

public class AuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthActivity target;

  public AuthActivity_ViewBinding(AuthActivity target) {
    // Delegates with the whole window hierarchy as the search root, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AuthActivity_ViewBinding(AuthActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent or the view has a
    // different type, so the layout must contain all seven ids with matching widget types.
    target.edtLogin = Utils.findRequiredViewAsType(source, R.id.login_screen_edt_login, "field 'edtLogin'", TextInputEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.login_screen_edt_password, "field 'edtPassword'", TextInputEditText.class);
    target.bntLogin = Utils.findRequiredViewAsType(source, R.id.login_btn_login, "field 'bntLogin'", Button.class);
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cbRemember, "field 'cbRemember'", CheckBox.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.login_screen_ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvAuthFailed = Utils.findRequiredViewAsType(source, R.id.tv_auth_failed, "field 'tvAuthFailed'", TextView.class);
    target.loginProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loginProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the check above instead of
    // nulling fields on an activity it no longer owns.
    this.target = null;

    target.edtLogin = null;
    target.edtPassword = null;
    target.bntLogin = null;
    target.cbRemember = null;
    target.ivLogo = null;
    target.tvAuthFailed = null;
    target.loginProgressBar = null;

    // Fields declared by AuthActivity are released first, then the superclass releases whatever it
    // bound.
    super.unbind();
  }
}
