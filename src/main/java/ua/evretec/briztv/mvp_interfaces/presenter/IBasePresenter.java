/*
 * Base presenter in two halves: View holds the calls a view makes (resolve, attaching the view,
 * forwarding activity results and menu clicks), and Model holds the callbacks a model makes, here
 * errors.
 */
package ua.evretec.briztv.mvp_interfaces.presenter;

import android.content.Intent;
import android.view.MenuItem;

import ua.evretec.briztv.common.AppError;
import ua.evretec.briztv.mvp_interfaces.view.IBaseView;

public interface IBasePresenter {

    interface View {

        // retrieve data
        void resolve();

        void setView(IBaseView view);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onOptionsItemSelected(MenuItem item);

    }

    interface Model {

        void onError(AppError error);

    }

}
