/*
 * Contract a fragment uses to ask its host to open another fragment, start an activity by class,
 * or fire an intent, optionally finishing the current screen.
 */
package ua.evretec.briztv.mvp_interfaces;

import android.content.Intent;

import ua.evretec.briztv.mvp_implementation.view.fragments.BaseFragment;

public interface BaseFragmentEventListener {

    void openFragment(BaseFragment fragment, boolean addToBackStack);

    void launchActivity(Class cls, boolean finish);

    void launchIntent(Intent intent, boolean finish);

}
