/*
 * Model for IChannelsDialogPresenter with no members of its own. Presenter attachment,
 * subscriptions and error handling all come from BaseModel.
 */
package ua.evretec.briztv.mvp_implementation.model;

import androidx.lifecycle.Lifecycle;

import ua.evretec.briztv.mvp_interfaces.model.IChannelsDialogModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsDialogPresenter;

public class ChannelsDialogModel extends BaseModel<IChannelsDialogPresenter.Model> implements IChannelsDialogModel {
    public ChannelsDialogModel(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
