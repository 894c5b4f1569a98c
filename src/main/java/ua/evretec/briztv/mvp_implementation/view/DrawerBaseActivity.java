/*
 * Adds a navigation drawer on top of the base activity. Its onCreate runs after the base onCreate
 * has bound views and attached the presenter. It then wires a toolbar toggle, listens for menu
 * selections and asks the presenter to load the header info. Menu picks for account, settings and
 * exit are forwarded to the presenter. goAuthActivity, goAccountActivity, goSettingsActivity and
 * setDrawerInfo are the view-side actions the presenter interface can trigger. Back closes an open
 * drawer before normal back handling.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;

import ua.evretec.briztv.R;
import ua.evretec.briztv.entities.UserItem;
import ua.evretec.briztv.mvp_interfaces.presenter.IDrawerBasePresenter;
import ua.evretec.briztv.mvp_interfaces.view.IDrawerBaseView;

public abstract class DrawerBaseActivity<T extends IDrawerBasePresenter.View> extends BaseActivity<T>
        implements IDrawerBaseView, NavigationView.OnNavigationItemSelectedListener {


    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.nav_view)
    NavigationView navigationView;

    /**
     * Looked up by hand in the navigation header during onCreate rather than bound by annotation;
     * setDrawerInfo writes into it.
     */
    TextView tvFname;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call comes first, so drawerLayout, navigationView and toolbar are bound and
        // the presenter is attached before they are used here.
        super.onCreate(savedInstanceState);

        if (toolbar != null) {
            // The toggle is added only when a toolbar exists; syncState makes its icon match the
            // drawer's current open or closed state.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);

            drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
        }
        navigationView.setNavigationItemSelectedListener(this);

        // Relies on nav_view having at least one header view at index 0.
        View headerView = navigationView.getHeaderView(0);
        tvFname = headerView.findViewById(R.id.tvFname);

        // Runs last, so tvFname is already set if the presenter answers synchronously.
        processLoadDrawer();
    }


    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setDrawerInfo(UserItem userItem) {
        if (userItem != null) tvFname.setText(userItem.getFname());
    }

    @Override
    public void goAuthActivity() {
        // Finishes this screen so back does not return to it after logout; the account and
        // settings screens keep it on the stack.
        launchActivity(AuthActivity.class, true);
    }

    @Override
    public void goAccountActivity() {
        launchActivity(AccountActivity.class, false);
    }

    @Override
    public void goSettingsActivity() {
        launchActivity(SettingsScreenActivity.class, false);
    }


    @Override

    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Ids not listed fall through and only close the drawer; returning true shows the item as
        // selected.
        switch (id) {
            case R.id.nav_account:
                processMenuAccountClick();
                break;
            case R.id.nav_settings:
                processMenuSettingsClick();
                break;

            case R.id.nav_exit:
                processMenuExitClick();
                break;
        }

        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private void processLoadDrawer() {
        if (getPresenter() != null) getPresenter().loadDrawerInfo();
    }

    private void processMenuExitClick() {
        if (getPresenter() != null) getPresenter().onMenuExitClick();
    }

    private void processMenuAccountClick() {
        if (getPresenter() != null) getPresenter().onMenuAccountClick();
    }

    private void processMenuSettingsClick() {
        if (getPresenter() != null) getPresenter().onMenuSettingsClick();
    }

}
