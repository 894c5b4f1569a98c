/*
 * Settings view contract that extends the base view and receives a UserSettingsItem through
 * initUserSettings.
 */
package ua.evretec.briztv.mvp_interfaces.view

import ua.evretec.briztv.entities.UserSettingsItem

interface ISettingsScreenView : IBaseView {
    fun initUserSettings(userSettingsItem: UserSettingsItem)
}
