/*
 * Settings screen with an Apple HLS switch, an aspect ratio choice and the app version label.
 * onCreate asks the presenter to load the settings, and initUserSettings receives the resulting
 * UserSettingsItem and shows it. The switch listener and the aspect ratio dialog both write into
 * that same item and then ask the presenter to save. Until initUserSettings has run,
 * userSettingsItem is null, so both handlers depend on it having been called first.
 */
package ua.evretec.briztv.mvp_implementation.view;

import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL;
import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT;
import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.evretec.briztv.R;
import ua.evretec.briztv.common.AspectRatioHelper;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_interfaces.presenter.ISettingsScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.view.ISettingsScreenView;

public class SettingsScreenActivity extends BaseActivity<ISettingsScreenPresenter.View> implements ISettingsScreenView {
    public static final String TAG = SettingsScreenActivity.class.getSimpleName();

    @BindView(R.id.settings_apple_hls_switch)
    SwitchMaterial switchAppleHls;
    @BindView(R.id.settings_tv_aspect_ratio)
    TextView tvAspectRatio;
    @BindView(R.id.settings_tv_version_name)
    TextView tvVersionName;

    @Inject
    ISettingsScreenPresenter.View presenter;

    private UserSettingsItem userSettingsItem;
    /**
     * Stays empty if the package lookup in onCreate fails, so the version label then shows the
     * format string with an empty version.
     */
    private String versionName = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    protected ISettingsScreenPresenter.View getPresenter() {
        return presenter;
    }

    @Override
    protected void initComponent() {
        // Fetches the settings component registered under getUniqueTag and injects the presenter
        // field, which getPresenter then returns.
        getComponentHolder().getSettingsScreenComponentByName(getUniqueTag(), this).inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each change is written into userSettingsItem and saved at once; there is no separate
        // save step.
        switchAppleHls.setOnCheckedChangeListener((buttonView, isChecked) -> processAppleHlsSwitchChanged(isChecked));

        tvAspectRatio.setOnClickListener(v -> processAspectRatioButtonClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.settings_toolbar_title_text);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Without a presenter, initUserSettings is never called and the screen keeps the layout's
        // defaults.
        if (getPresenter() != null) {
            getPresenter().loadUserSettings();
        }

        try {
            // Flags 0 are enough because only versionName is read from the result.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        tvVersionName.setText(getString(R.string.settings_version_name, versionName));
    }

    @Override
    public String getUniqueTag() {
        return TAG;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void initUserSettings(UserSettingsItem userSettingsItemParam) {
        userSettingsItem = userSettingsItemParam;

        // Only turns the switch on; a stored false leaves the switch as it was instead of
        // unchecking it.
        if (userSettingsItem.isAppleHlsEnabled()) {
            switchAppleHls.setChecked(true);
        }

        // The setting is stored as an index, and the label shows the name that AspectRatioHelper
        // maps it to.
        tvAspectRatio.setText(AspectRatioHelper.getAspectRatioNameByIndex(this, userSettingsItem.getAspectRatio()));
    }

    private void processAppleHlsSwitchChanged(boolean isChecked) {
        userSettingsItem.setAppleHlsEnabled(isChecked);

        if (getPresenter() != null) {
            getPresenter().saveUserSettings();
        }
    }

    private void processAspectRatioButtonClick() {
        // Maps dialog position to the player's resize mode: fit, fill, then zoom.
        final ArrayList<Integer> resizePropertiesList = new ArrayList<>(3);
        resizePropertiesList.add(RESIZE_MODE_FIT);
        resizePropertiesList.add(RESIZE_MODE_FILL);
        resizePropertiesList.add(RESIZE_MODE_ZOOM);

        // One-element array so the click lambda can record the choice; -1 means no row was tapped
        // while the dialog was open.
        final int[] selectedItemArr = {-1};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The preselected row comes from the current label mapped back to a resize mode and then
        // to its list position: a label mapping to RESIZE_MODE_FILL preselects row 1, and a label
        // mapping to none of the three makes indexOf return -1, so no row is checked.
        builder.setTitle(getResources().getString(R.string.aspect_ratio_dialog_title))
                .setSingleChoiceItems(AspectRatioHelper.getAspectRatioArrayNames(this),
                        resizePropertiesList.indexOf(AspectRatioHelper.getAspectRatioIndexByName(this, tvAspectRatio.getText().toString())),
                        (dialog1, which) -> selectedItemArr[0] = which)
                .setPositiveButton(android.R.string.ok, (dialog, id) -> {
                    // Pressing OK without tapping a row keeps the old label, but the settings are
                    // still saved below.
                    if (selectedItemArr[0] > -1) {
                        tvAspectRatio.setText(AspectRatioHelper.getAspectRatioNameByIndex(this, resizePropertiesList.get(selectedItemArr[0])));
                    }

                    // The value saved is derived back from the label text, so the stored setting
                    // always matches what the label shows.
                    userSettingsItem.setAspectRatio(AspectRatioHelper.getAspectRatioIndexByName(this, tvAspectRatio.getText().toString()));

                    if (getPresenter() != null) {
                        getPresenter().saveUserSettings();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, id) -> {
                    //Do nothing
                });

        builder.show();
    }
}
