/*
 * Runs the startup sequence shared by the app's MVP activities. onCreate sets the subclass layout,
 * reads the intent, builds the injection component and binds views. It then installs the toolbar
 * as the action bar, lets the subclass set up views, prepares a progress dialog and attaches
 * itself to the presenter last. Errors appear as a snackbar when the coordinator is bound,
 * otherwise as a toast, and a message containing "401" restarts at the login screen. When the
 * activity is finishing, onDestroy drops its components by unique tag and releases the presenter.
 */
package ua.evretec.briztv.mvp_implementation.view;

import static ua.evretec.briztv.common.Constants.TOKEN_EXPIRED;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import ua.evretec.briztv.App;
import ua.evretec.briztv.R;
import ua.evretec.briztv.common.AppError;
import ua.evretec.briztv.di.ComponentsHolder;
import ua.evretec.briztv.mvp_implementation.view.fragments.BaseFragment;
import ua.evretec.briztv.mvp_interfaces.BaseFragmentEventListener;
import ua.evretec.briztv.mvp_interfaces.presenter.IBasePresenter;
import ua.evretec.briztv.mvp_interfaces.view.IBaseView;

public abstract class BaseActivity<T extends IBasePresenter.View> extends AppCompatActivity implements IBaseView, BaseFragmentEventListener {

    protected ActionBar actionBar;

    /**
     * When present, error and snack messages are shown on this view; otherwise showError falls
     * back to a toast.
     */
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ProgressDialog progressDialog;

    /**
     * Set only by lockUI and unlockUI and reported by isUILocked; callers decide what a locked UI
     * blocks.
     */
    private boolean lockedUI;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("TAG", "onCreate:  BASE ACTIVITY CRATE");
        // The layout must be inflated before ButterKnife.bind below, or the annotated ids would
        // not resolve.
        setContentView(getLayoutResId());
        processIntent();
        // Injection runs before getPresenter is read further down, so a presenter injected here is
        // already available when setView is called.
        initComponent();
        ButterKnife.bind(this);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            actionBar = getSupportActionBar();
        }
        // initView runs after binding and toolbar setup, so subclasses can use bound views and
        // actionBar in it.
        initView(savedInstanceState);
        initProgressDialog();

        // The presenter receives the view only after views and the progress dialog exist, so
        // callbacks it makes right away find them ready.
        if (getPresenter() != null) {
            getPresenter().setView(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("TAG", "onDestroy Activity  NOT FINISH: " + getUniqueTag());
        // Cleanup happens only on a real finish, not when the system destroys the activity to
        // recreate it, so the component stored under getUniqueTag stays in the holder across
        // recreation.
        if (isFinishing()) {
            Log.d("TAG", "onDestroy Activity  WITH   FINISH: " + getUniqueTag());
            if (getComponentHolder() != null) getComponentHolder().cleanComponents(getUniqueTag());
            if (getPresenter() != null) {
                getPresenter().resolve();
            }
        }
    }

    @Override
    public void showError(AppError error) {
       // Nothing is shown for a null error or an error without a throwable.
       if (error==null || error.getThrowable()==null) return;
        try {
            Throwable throwable = error.getThrowable();
            String message;
            // Falls back to the cause's message when the throwable has none, and to the
            // throwable's name when neither has one.
            if (throwable.getMessage() != null) {
                message = throwable.getMessage();
            } else if (throwable.getCause() != null && throwable.getCause().getMessage() != null) {
                message = throwable.getCause().getMessage();
            } else {
                message = throwable.toString();
            }

            if (coordinator != null) {
                shortSnack(message);
            } else {
                shortToast(message);
            }

            // Any message containing the substring 401 is treated as an expired token and leads to
            // processAccessTokenExpired.
            if (message.contains("401")) processAccessTokenExpired();

            hideProgress();
        } catch (Exception ignored) {
        }

    }

    @Override
    public void showProgressBar(boolean isCancelable) {
        // The dialog exists only if initProgressDialog created it; its message is refreshed from
        // getProgressMessage on every show.
        if (progressDialog != null) {
            progressDialog.setMessage(getProgressMessage());
            progressDialog.setCanceledOnTouchOutside(isCancelable);
            progressDialog.setCancelable(isCancelable);
            progressDialog.show();
        }
    }

    @Override
    public void showProgressView() {
        if (getProgressView() != null) getProgressView().setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        if (getEmptyView() != null) getEmptyView().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Hides both the optional progress view and the dialog, so it works with whichever
        // indicator a subclass uses.
        if (getProgressView() != null) {
            getProgressView().setVisibility(View.GONE);
        }
        if (progressDialog != null) progressDialog.dismiss();
    }


    @Override
    public void lockUI() {
        lockedUI = true;
    }

    @Override
    public boolean isUILocked() {
        return lockedUI;
    }

    @Override
    public void unlockUI() {
        lockedUI = false;
    }

    @Override
    public void launchActivity(Class clzz, boolean finish) {
        // Starts the target with a plain intent and no extras; launchIntent is the variant for
        // callers that need extras.
        Intent i = new Intent(BaseActivity.this, clzz);
        startActivity(i);
        if (finish) finish();
    }

    @Override
    public void launchIntent(Intent intent, boolean finish) {
        startActivity(intent);
        if (finish) finish();
    }

    @Override
    public void hideEmptyView() {
        if (getEmptyView() != null) getEmptyView().setVisibility(View.GONE);
    }

    @Override
    public void openFragment(BaseFragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment's unique tag serves as both the back stack entry name and the fragment
        // manager tag.
        if (addToBackStack) fragmentTransaction.addToBackStack(fragment.getUniqueTag());
        // Replaces whatever is in fragment_container; commit schedules the transaction rather than
        // running it immediately.
        fragmentTransaction.replace(R.id.fragment_container, fragment, fragment.getUniqueTag()).commit();
    }

    protected void shortToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void longToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    protected void shortSnack(int id) {
        if (coordinator != null) Snackbar.make(coordinator, id, Snackbar.LENGTH_SHORT).show();
    }

    protected void shortSnack(String val) {
        if (coordinator != null) Snackbar.make(coordinator, val, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Subclasses override this to supply the view toggled by showProgressView and hideProgress;
     * null makes those calls do nothing.
     */
    protected View getProgressView() {
        return null;
    }

    protected View getEmptyView() {
        return null;
    }

    private void initProgressDialog() {

        // With the defaults below (an empty title and a non-null message), the dialog is always
        // built; it is skipped only if a subclass returns null for both.
        if (getProgressTitle() == null && getProgressMessage() == null) return;
        progressDialog = new ProgressDialog(this);
        if (getProgressTitle() != null) progressDialog.setTitle(getProgressTitle());
        if (getProgressMessage() != null) progressDialog.setMessage(getProgressMessage());
    }

    private void processAccessTokenExpired() {
        Intent i = new Intent(BaseActivity.this, AuthActivity.class);
        // finishAffinity closes this activity and those beneath it in the task that share its
        // affinity. Login is then started with TOKEN_EXPIRED set to true, and launchIntent's
        // finish flag finishes this activity again.
        ActivityCompat.finishAffinity(BaseActivity.this);
        i.putExtra(TOKEN_EXPIRED, true);
        launchIntent(i, true);
    }

    protected String getProgressTitle() {
        // An empty string is not null, so setTitle is still called, with an empty title.
        return "";
    }

    protected String getProgressMessage() {
        return "Загрузка";
    }

    protected ComponentsHolder getComponentHolder() {
        // Casts the Application to App; every screen shares this holder and keys its components by
        // its unique tag.
        return ((App) getApplication()).getComponentsHolder();
    }

    /**
     * Hook called before initComponent and view binding; it is empty by default.
     */
    protected void processIntent() {
    }

    protected abstract int getLayoutResId();

    /**
     * May return null; every presenter call in this class is guarded against that.
     */
    protected abstract T getPresenter();

    protected abstract void initComponent();

    protected abstract void initView(Bundle savedInstanceState);

}
