/*
 * Base for the app's presenters, holding one view, one model and an RxJava CompositeDisposable
 * that subclasses fill with their subscriptions. The constructor registers the presenter with the
 * model before it attaches the view, and setView subscribes the presenter to that view's Lifecycle
 * so the annotated hooks fire. resolve tears everything down: it resolves the model, drops both
 * references and clears the disposables, after which onError does nothing.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import android.content.Intent;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

import ua.evretec.briztv.common.AppError;
import ua.evretec.briztv.mvp_interfaces.model.IBaseModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IBasePresenter;
import ua.evretec.briztv.mvp_interfaces.view.IBaseView;

/**
 * Joins a view and its model: the model reports back to this presenter, and the lifecycle hooks
 * follow the view's Lifecycle.
 */
public abstract class BasePresenter<V extends IBaseView, M extends IBaseModel>
        implements IBasePresenter.View, IBasePresenter.Model, LifecycleObserver {

    private V view;
    private M model;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V view, M model) {
        // The model is stored and handed this presenter before setView runs, so the model already
        // has its presenter by the time the view attaches.
        this.model = model;
        model.setPresenter(this);
        setView(view);
    }

    protected V getView() {
        return view;
    }

    protected M getModel() {
        return model;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setView(IBaseView view) {
        // The cast is unchecked because of erasure: a view that is not a V is accepted here, and
        // the mismatch surfaces only where a subclass uses it as V.
        this.view = (V) view;
        // Registers on the new view's Lifecycle so that the ON_CREATE, ON_STOP and ON_DESTROY
        // hooks below run for that view.
        view.getLifecycle().addObserver(this);
    }

    @Override
    public void resolve() {
        // The null check makes a second resolve harmless: after the first call model is null, and
        // only the clearing steps repeat.
        if (model != null) {
            model.resolve();
        }
        model = null;
        view = null;
        // clear disposes every held subscription but keeps the container usable, so
        // getCompositeDisposable still returns a working container afterwards.
        compositeDisposable.clear();
    }

    protected CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void onError(AppError error) {
        // Errors that arrive after resolve, when view is null, are dropped without notice.
        if (view != null) {
            view.showError(error);
        }
    }

    /**
     * Empty defaults; subclasses override only the callbacks they need.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
    }
}
