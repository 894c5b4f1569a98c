/*
 * Splash screen that runs a network check through the presenter while a rotating image plays. Each
 * failure reported through ispNetworkCheckFailed raises checkCount, and after the third the image
 * is hidden, which removes the tap-to-retry control. checkCount is saved across recreation, and
 * onCreate starts a check only on a fresh start. The Volley queue is created in onCreate, passed
 * to the presenter with each check and stopped in onDestroy.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import javax.inject.Inject;

import ua.evretec.briztv.R;
import ua.evretec.briztv.mvp_interfaces.presenter.ISplashPresenter;
import ua.evretec.briztv.mvp_interfaces.view.ISplashView;

public class SplashActivity extends BaseActivity<ISplashPresenter.View> implements ISplashView {
    public static final String TAG = SplashActivity.class.getSimpleName();
    public static final String CHECK_COUNT = "check_count";

    @BindView(R.id.splash_loading_iv)
    ImageView ivProgress;
    @BindView(R.id.splash_tv_message)
    TextView tvMessage;

    @Inject
    ISplashPresenter.View presenter;

    private RequestQueue requestQueue;

    /**
     * Number of failed checks so far; it reaches 3 at most through the UI, since the retry image
     * disappears at 3.
     */
    private int checkCount = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected ISplashPresenter.View getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the queue's dispatchers so no request is processed for a destroyed screen, then
        // drops the reference.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above this lets the window extend past the system bars.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        requestQueue = Volley.newRequestQueue(this);

        // After recreation no check is restarted; the screen only shows the failed state for the
        // saved count.
        if (savedInstanceState == null) {
            processNetworkCheck();
        } else {
            checkCount = savedInstanceState.getInt(SplashActivity.CHECK_COUNT);
            checkAttemptCount();
        }
    }

    @Override
    protected void initComponent() {
        getComponentHolder().getSplashComponentByName(getUniqueTag(), this).inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Tapping the image retries the check, which is possible only while the image is visible.
        ivProgress.setOnClickListener(v -> processProgressBtnClick());
    }

    @Override
    public String getUniqueTag() {
        return TAG;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(SplashActivity.CHECK_COUNT, checkCount);
    }

    @Override
    public void ispNetworkCheckFailed() {
        checkCount++;

        // Failures 1 and 2 stop the spinner but keep the image so the user can tap to retry; the
        // third failure also hides it.
        if (checkCount < 3) {
            tvMessage.setVisibility(View.VISIBLE);
            ivProgress.clearAnimation();
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            ivProgress.clearAnimation();
            ivProgress.setVisibility(View.GONE);
        }
    }

    private void checkAttemptCount() {
        // Only a count of exactly 3 hides the image; any other count, 0 included, shows the
        // message and a still image to tap, because the check that was running before recreation
        // is not resumed.
        if (checkCount == 3) {
            ivProgress.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            ivProgress.clearAnimation();
        }
    }

    private void processProgressBtnClick() {
        tvMessage.setVisibility(View.GONE);

        processNetworkCheck();
    }

    private void processNetworkCheck() {
        tvMessage.setVisibility(View.GONE);

        // The rotation restarts on every check, and ispNetworkCheckFailed stops it with
        // clearAnimation.
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.loading_rotate);
        ivProgress.startAnimation(rotate);

        if (getPresenter() != null) {
            getPresenter().checkNetwork(requestQueue);
        }
    }
}
