/*
 * Runs the startup network check by sending one GET to CHECK_USER_NETWORK_URL through a Volley
 * queue supplied by the caller. A parsed response whose isData() is true opens AuthActivity
 * through the view. Any other body calls ispNetworkCheckFailed, and a transport error is wrapped
 * in an AppError and passed to onError. The request object is built once per presenter, by the
 * field initialiser, and checkNetwork adds that same object on every call.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import ua.evretec.briztv.common.AppError;
import ua.evretec.briztv.data.NetworkConstants;
import ua.evretec.briztv.data.network.api.response.CheckUserNetworkResponse;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.view.AuthActivity;
import ua.evretec.briztv.mvp_interfaces.model.ISplashModel;
import ua.evretec.briztv.mvp_interfaces.presenter.ISplashPresenter;
import ua.evretec.briztv.mvp_interfaces.view.ISplashView;

public class SplashPresenter extends BasePresenter<ISplashView, ISplashModel> implements
        ISplashPresenter.View,
        ISplashPresenter.Model {


    private RequestQueue requestQueue;
    private final UserSettingsItem userSettingsItem;

    public SplashPresenter(ISplashView view, ISplashModel model, UserSettingsItem _userSettingsItem) {
        super(view, model);
        userSettingsItem = _userSettingsItem;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue !=null)
            requestQueue = null;
    }

    /**
     * Volley delivers both callbacks on the main thread. Each lambda calls getView() when it runs,
     * so a view that has been detached by then is skipped.
     */
    private StringRequest stringRequest = new StringRequest(
            Request.Method.GET,
            NetworkConstants.CHECK_USER_NETWORK_URL,
            (String response) -> {
                // The body is parsed as CheckUserNetworkResponse. isData() being true is the only
                // path to the login screen; an empty or non-JSON body counts as a failed check.
                CheckUserNetworkResponse checkResponse;
                try {
                    checkResponse = new Gson().fromJson(response, CheckUserNetworkResponse.class);
                } catch (JsonParseException e) {
                    checkResponse = null;
                }
                if (checkResponse != null && checkResponse.isData()) {
                    if (getView() != null) {
                        getView().launchActivity(AuthActivity.class, true);
                    }
                }
                else
                    if (getView() != null) {
                        getView().ispNetworkCheckFailed();
                    }
            },
            error -> {
                // Errors are reported only while a view is attached.
                if(getView() != null){
                    AppError appError = new AppError();
                    appError.setThrowable(error);
                    onError(appError);
                }
            }
    );

    @Override
    public void checkNetwork(RequestQueue _requestQueue) {
        // Only the first queue passed is kept in the field, which onDestroy clears. The request is
        // always added to the queue given in this call.
        if (requestQueue == null)
            requestQueue = _requestQueue;
        _requestQueue.add(stringRequest);
    }
}
