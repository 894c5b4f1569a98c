/*
 * Splash view that is told when the network check fails.
 */
package ua.evretec.briztv.mvp_interfaces.view;

public interface ISplashView extends IBaseView {

    void ispNetworkCheckFailed();

}
