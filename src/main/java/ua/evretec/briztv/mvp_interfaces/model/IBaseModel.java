/*
 * Root model contract: a presenter calls resolve, and results go back through the
 * IBasePresenter.Model given to setPresenter.
 */
package ua.evretec.briztv.mvp_interfaces.model;

import ua.evretec.briztv.mvp_interfaces.presenter.IBasePresenter;

public interface IBaseModel {

    // retrieve data
    void resolve();

    // callbacks
    void setPresenter(IBasePresenter.Model presenter);

}
