/*
 * Settings model contract that extends the base model with one operation taking a UserSettingsItem
 * to save.
 */
package ua.evretec.briztv.mvp_interfaces.model

import ua.evretec.briztv.entities.UserSettingsItem

interface ISettingsScreenModel : IBaseModel {
    fun saveUserSettings(userSettingsItem: UserSettingsItem)
}
