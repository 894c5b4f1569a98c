/*
 * Settings presenter contract with nested View and Model roles; View implementers must supply
 * loadUserSettings, while saveUserSettings defaults to doing nothing.
 */
package ua.evretec.briztv.mvp_interfaces.presenter

interface ISettingsScreenPresenter : IBasePresenter {
    interface View : IBasePresenter.View {
        fun loadUserSettings()
        fun saveUserSettings() {}
    }

    interface Model : IBasePresenter.Model
}
