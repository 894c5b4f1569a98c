/*
 * Common base for the models. It holds the attached presenter and one CompositeDisposable, to
 * which subclasses add their network subscriptions. resolve() disposes those subscriptions and
 * drops the presenter; the subclasses' getPresenter() != null checks then turn any late results
 * into no-ops. processError wraps a failure in AppError for the presenter.
 */
package ua.evretec.briztv.mvp_implementation.model;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import io.reactivex.disposables.CompositeDisposable;

import ua.evretec.briztv.common.AppError;
import ua.evretec.briztv.mvp_interfaces.model.IBaseModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IBasePresenter;

public abstract class BaseModel<T extends IBasePresenter.Model> implements IBaseModel, LifecycleObserver {

    private T presenter;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    BaseModel(Lifecycle lifecycle) {

    }

    @Override
    public void setPresenter(IBasePresenter.Model presenter) {
        try {
            this.presenter = (T) presenter;
        } catch (Exception e) {
            throw new IllegalArgumentException("pass correct presenter");
        }
    }

    @Override
    public void resolve() {

        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // After this, getCompositeDisposable() returns null, so no load method may be called on a
        // resolved model.
        compositeDisposable = null;
        presenter = null;
    }

    protected T getPresenter() {
        return presenter;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    protected void processError(Throwable throwable) {
        // An error that arrives with no presenter attached is dropped without being logged.
        if (getPresenter() != null) {
            Log.d("TAG", "processError: " + throwable.getMessage());
            AppError error = new AppError();
            error.setThrowable(throwable);
            getPresenter().onError(error);
        }
    }
}
