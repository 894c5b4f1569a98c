/*
 * Splash presenter whose view side checks the network through a Volley RequestQueue the caller
 * supplies.
 */
package ua.evretec.briztv.mvp_interfaces.presenter;

import com.android.volley.RequestQueue;

public interface ISplashPresenter extends IBasePresenter {

    public interface View extends IBasePresenter.View {

        void checkNetwork(RequestQueue queue);

    }

    public interface Model extends IBasePresenter.Model {

    }

}
