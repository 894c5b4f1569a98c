/*
 * Model for ISplashPresenter whose only behaviour is BaseModel's presenter attachment,
 * subscription tracking and error forwarding.
 */
package ua.evretec.briztv.mvp_implementation.model;

import androidx.lifecycle.Lifecycle;

import ua.evretec.briztv.data.network.api.AuthApiManager;
import ua.evretec.briztv.mvp_interfaces.model.ISplashModel;
import ua.evretec.briztv.mvp_interfaces.presenter.ISplashPresenter;

public class SplashModel extends BaseModel<ISplashPresenter.Model> implements ISplashModel {

    public SplashModel(Lifecycle lifecycle, AuthApiManager authApiManager) {
        super(lifecycle);
    }
}
