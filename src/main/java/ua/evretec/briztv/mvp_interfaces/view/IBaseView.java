/*
 * Common view contract covering progress, empty and error states, UI locking, a unique tag, and
 * activity actions that open fragments, launch activities or intents, or start an activity for a
 * result.
 */
package ua.evretec.briztv.mvp_interfaces.view;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import ua.evretec.briztv.common.AppError;
import ua.evretec.briztv.mvp_implementation.view.fragments.BaseFragment;

public interface IBaseView {

    // change ui status
    void showProgressView();

    void hideProgress();

    void showProgressBar(boolean isCancelable);

    void showEmptyView();

    void hideEmptyView();

    void lockUI();

    void unlockUI();

    void showError(AppError appError);

    boolean isUILocked();

    String getUniqueTag();

    // activity funcs
    void openFragment(BaseFragment fragment, boolean addToBackStack);

    void launchActivity(Class cls, boolean finish);

    void launchIntent(Intent intent, boolean finish);

    void startActivityForResult(Intent intent, int status);

    /**
     * Matches the androidx LifecycleOwner method, so callers can observe the view's lifecycle.
     */
    Lifecycle getLifecycle();
}
