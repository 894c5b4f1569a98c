/*
 * Login screen. In onCreate it either reports an expired token to the presenter or starts the sign
 * check, based on the TOKEN_EXPIRED intent extra read in processIntent. The login button passes
 * the typed login, password and remember flag to the presenter. The presenter updates the screen
 * back through the IAuthView methods: it fills or clears credentials, blocks input during
 * requests, shows errors and opens HomeScreenActivity.
 */
package ua.evretec.briztv.mvp_implementation.view;

import static ua.evretec.briztv.common.Constants.TOKEN_EXPIRED;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import ua.evretec.briztv.R;
import ua.evretec.briztv.common.AppError;
import ua.evretec.briztv.mvp_interfaces.presenter.IAuthPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IAuthView;

public class AuthActivity extends BaseActivity<IAuthPresenter.View> implements IAuthView {

    public static final String TAG = AuthActivity.class.getSimpleName();


    @BindView(R.id.login_screen_edt_login) TextInputEditText edtLogin;
    @BindView(R.id.login_screen_edt_password) TextInputEditText edtPassword;

    @BindView(R.id.cbRemember) CheckBox cbRemember;

    @BindView(R.id.login_btn_login) Button bntLogin;
    @BindView(R.id.tv_auth_failed) TextView tvAuthFailed;

    @Inject
    IAuthPresenter.View presenter;

    @BindView(R.id.progressBar)
    ProgressBar loginProgressBar;

    @BindView(R.id.login_screen_ivLogo)
    ImageView ivLogo;

    /**
     * Set in processIntent from the TOKEN_EXPIRED extra and read in onCreate after super.onCreate.
     * It stays false when the intent has no extras.
     */
    private boolean expiredToken;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected IAuthPresenter.View getPresenter() {
        return presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Keeps the keyboard hidden each time the screen starts, replacing the STATE_VISIBLE mode
        // set in onCreate.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before any views are inflated, so it comes ahead of super.onCreate.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The expiry path runs only on a fresh start. When there is saved state, for example after
        // rotation, the else branch runs the sign check instead.
        if (expiredToken && savedInstanceState == null) {
            longToast("401 Access token wrong or expired");
            if (getPresenter() != null)
                getPresenter().onAccessTokenExpired();
        }
        else {
            proceccSignCheck();
        }
        hideKeyboard();
        // The system bars are coloured only in landscape and only on API 21 and up, where
        // setNavigationBarColor and setStatusBarColor exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.colorPrimary));
            this.getWindow().setStatusBarColor(
                    this.getResources().getColor(R.color.colorTransparentDialog));
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bntLogin.setOnClickListener(view -> processLoginBtnClick(edtLogin.getText().toString(),
                edtPassword.getText().toString(),
                cbRemember.isChecked()));
        // The touch listeners return false so normal focus and cursor handling still happen. When
        // the finger lifts, they hide the auth-failed message.
        edtLogin.setOnTouchListener((view, motionEvent) -> {
            if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                tvAuthFailed.setVisibility(View.GONE);
            }
            return false;
        });
        edtPassword.setOnTouchListener((view, motionEvent) -> {
            if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                tvAuthFailed.setVisibility(View.GONE);
            }
            return false;
        });

    }

    @Override
    protected void initComponent() {
        getComponentHolder().getAuthComponentByName(getUniqueTag(), this).inject(this);
    }

    @Override
    public String getUniqueTag() {
        return TAG;
    }

    @Override
    public void showError(AppError error) {
        // Touch input is unblocked first. Only a throwable message containing "403" shows the
        // inline auth-failed text; other errors get just the base handling.
        super.showError(error);
        blockUI(false);
        String message = error.getThrowable().getMessage();
        if (message != null && message.contains("403"))
            tvAuthFailed.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    @Override
    protected void processIntent() {
        super.processIntent();
        if (getIntent().getExtras() != null)
            expiredToken = getIntent().getBooleanExtra(TOKEN_EXPIRED, false);
    }

    @Override
    public void setUserCredentials(String userName, String password) {
        edtLogin.setText(userName);
        edtPassword.setText(password);
        // Credentials filled in here come with the remember box checked.
        cbRemember.setChecked(true);
    }

    @Override
    public void resetUserCredentials() {
        edtLogin.setText("");
        edtPassword.setText("");
    }

    @Override
    public void blockUI(boolean block) {
        hideKeyboard();
        if (block) {
            bntLogin.setVisibility(View.INVISIBLE);
            loginProgressBar.setVisibility(View.VISIBLE);
            // FLAG_NOT_TOUCHABLE stops the window from receiving touches until blockUI(false)
            // clears it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        else {
            loginProgressBar.setVisibility(View.INVISIBLE);
            bntLogin.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void goHomeActivity() {
        launchActivity(HomeScreenActivity.class, true);
    }

    private void processLoginBtnClick(String userName, String password, Boolean rememberUser) {
        hideKeyboard();
        if (getPresenter() != null)
            getPresenter().onLoginBtnClick(userName, password, rememberUser);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // When nothing has focus, a new View is created so that hideSoftInputFromWindow always has
        // a view to take a token from.
        if (view == null) {
            view = new View(this);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void proceccSignCheck() {
        if (getPresenter() != null)
            getPresenter().signCheck();
    }
}
