/*
 * Lets a fragment act as a full IBaseView with no code of its own. Apart from getComponentHolder,
 * which reads the App object, every method passes its call unchanged to the host activity, and
 * that activity must itself implement IBaseView. Only requireActivity is left to the implementer,
 * and androidx Fragment already provides it.
 */
package ua.evretec.briztv.mvp_implementation.view.fragments;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import ua.evretec.briztv.App;
import ua.evretec.briztv.common.AppError;
import ua.evretec.briztv.di.ComponentsHolder;
import ua.evretec.briztv.mvp_interfaces.view.IBaseView;

/**
 * The screen-wide part of IBaseView for fragments and dialog fragments: each call goes to the host
 * activity.
 */
public interface HostedView extends IBaseView {

    /**
     * With Fragment's implementation, this throws while the fragment is not attached, so each
     * default here works only while it is attached.
     */
    FragmentActivity requireActivity();

    default IBaseView host() {
        // If the host activity does not implement IBaseView, this cast throws ClassCastException.
        return (IBaseView) requireActivity();
    }

    default ComponentsHolder getComponentHolder() {
        // The application object must be App for this cast to succeed.
        return ((App) requireActivity().getApplication()).getComponentsHolder();
    }

    @Override
    default void showProgressView() {
        host().showProgressView();
    }

    @Override
    default void hideProgress() {
        host().hideProgress();
    }

    @Override
    default void showProgressBar(boolean isCancelable) {
        host().showProgressBar(isCancelable);
    }

    @Override
    default void showEmptyView() {
        host().showEmptyView();
    }

    @Override
    default void hideEmptyView() {
        host().hideEmptyView();
    }

    @Override
    default void lockUI() {
        host().lockUI();
    }

    @Override
    default void unlockUI() {
        host().unlockUI();
    }

    @Override
    default boolean isUILocked() {
        return host().isUILocked();
    }

    @Override
    default void showError(AppError appError) {
        host().showError(appError);
    }

    @Override
    default void openFragment(BaseFragment fragment, boolean addToBackStack) {
        host().openFragment(fragment, addToBackStack);
    }

    @Override
    default void launchActivity(Class cls, boolean finish) {
        host().launchActivity(cls, finish);
    }

    @Override
    default void launchIntent(Intent intent, boolean finish) {
        host().launchIntent(intent, finish);
    }
}
