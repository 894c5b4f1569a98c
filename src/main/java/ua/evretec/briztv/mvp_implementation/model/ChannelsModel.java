/*
 * Model for IChannelsPresenter that holds a ChannelsApiManager alongside BaseModel's presenter
 * attachment, subscription tracking and error forwarding.
 */
package ua.evretec.briztv.mvp_implementation.model;

import androidx.lifecycle.Lifecycle;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.mvp_interfaces.model.IChannelsModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsPresenter;

public class ChannelsModel extends BaseModel<IChannelsPresenter.Model> implements IChannelsModel {

    private ChannelsApiManager apiManager;

    public ChannelsModel(Lifecycle lifecycle, ChannelsApiManager apiManager_) {
        super(lifecycle);
        apiManager=apiManager_;
    }
}
