/*
 * Supplies the shared lifecycle of the app's fragments. onCreate lets the subclass build its
 * dependencies. onCreateView inflates the layout the subclass names and binds its annotated views.
 * onViewCreated attaches the fragment as the view of the subclass's presenter. onDestroy undoes
 * this only when the fragment is removed or its activity finishes: it clears the fragment's
 * components under its tag and releases the presenter. Screen-wide UI calls go to the host
 * activity through HostedView.
 */
package ua.evretec.briztv.mvp_implementation.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import ua.evretec.briztv.mvp_interfaces.presenter.IBasePresenter;

/**
 * Fragment counterpart of BaseActivity: injects, inflates and binds its layout and attaches itself
 * to the presenter.
 */
public abstract class BaseFragment<T extends IBasePresenter.View> extends Fragment implements HostedView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getPresenter may return null; then no view is set here and no resolve happens in
        // onDestroy.
        if (getPresenter() != null) {
            getPresenter().setView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released only when the fragment goes for good, not when it is recreated.
        if (isRemoving() || requireActivity().isFinishing()) {
            getComponentHolder().cleanComponents(getUniqueTag());
            if (getPresenter() != null) {
                getPresenter().resolve();
            }
        }
    }

    protected String getProgressMessage() {
        return "Загрузка";
    }

    protected abstract int getLayoutResId();

    protected abstract T getPresenter();

    protected abstract void initComponent();
}
