/*
 * Account screen that shows the user's id, name, MAC and tariff. initComponent injects the
 * presenter from the account component stored under this screen's tag. onCreate then sets the
 * title and the up arrow and asks the presenter to load account info. Results come back through
 * the IAccountView methods: initUserInfo fills the fields, and showProgressBar and hideProgress
 * swap the content and the spinner.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import ua.evretec.briztv.R;
import ua.evretec.briztv.entities.UserItem;
import ua.evretec.briztv.mvp_interfaces.presenter.IAccountPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IAccountView;

public class AccountActivity extends BaseActivity<IAccountPresenter.View> implements IAccountView {

    public static final String TAG = AccountActivity.class.getSimpleName();

    @Inject
    IAccountPresenter.View presenter;

    @BindView(R.id.account_tv_id)
    TextView tvId;
    @BindView(R.id.account_tv_fio)
    TextView tvFio;
    @BindView(R.id.account_tv_mac)
    TextView tvMac;
    @BindView(R.id.account_tv_tarif)
    TextView tvTarif;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.llMainContent)
    LinearLayout llMainContent;

    @BindView(R.id.account_container_mac)
    LinearLayout containerMac;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account;
    }

    @Override
    protected IAccountPresenter.View getPresenter() {
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initComponent() {
        // The component is looked up by TAG, so this screen always gets the account component
        // registered under that name. getPresenter returns null until this injection has run.
        getComponentHolder().getAccountComponentByName(getUniqueTag(), this).inject(this);
    }

    @Override
    public String getUniqueTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.account_toolbar_title_text);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        processLoadAccountInfo();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like Back. Returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void initUserInfo(UserItem user) {
        tvId.setText(user.getId());
        tvFio.setText(user.getFname());
        tvMac.setText(user.getMac());
        // An empty MAC hides the whole MAC row instead of showing a blank value. Nothing here
        // makes the row visible again.
        if (user.getMac().isEmpty())
            containerMac.setVisibility(View.GONE);
        tvTarif.setText(user.getTariffPlan());
    }

    @Override
    public void showProgressBar(boolean isCancelable) {
        // INVISIBLE keeps the content's layout space, so the screen does not jump when the content
        // reappears.
        llMainContent.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        llMainContent.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void processLoadAccountInfo() {
        // Skipped when injection has not set a presenter.
        if (getPresenter() != null) {
            getPresenter().loadAccountInfo();
        }
    }

}
