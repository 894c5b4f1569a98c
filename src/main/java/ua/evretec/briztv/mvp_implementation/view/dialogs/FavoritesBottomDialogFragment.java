/*
 * Shows a bottom sheet with a question and Yes/No buttons, and passes each tap to a listener the
 * caller sets. The caller creates it with newInstance and must set the title before the view is
 * created, because onCreateView reads the title only once. The listener is read at each tap
 * instead. The buttons only report the tap; dismissing the sheet is left to the listener.
 */
package ua.evretec.briztv.mvp_implementation.view.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ua.evretec.briztv.R;

/**
 * Bottom sheet that asks whether to add a channel to, or remove it from, the favourites. The
 * answer goes to the listener.
 */
public class FavoritesBottomDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.dialog_bottom_favorites_title)
    TextView tvTitle;
    @BindView(R.id.dialog_bottom_favorites_btnYes)
    Button btnYes;
    @BindView(R.id.dialog_bottom_favorites_btnNo)
    Button btnNo;

    private String title;
    private FavoritesBottomDialogInterface listener;

    public static FavoritesBottomDialogFragment newInstance() {
        return new FavoritesBottomDialogFragment();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFavoritesBottomDialogFragmentListener(FavoritesBottomDialogInterface listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_favorites, container, false);
        ButterKnife.bind(this, view);
        // A null title leaves the text empty.
        tvTitle.setText(title);
        btnYes.setOnClickListener(v -> {
            // Without a listener, a tap does nothing.
            if (listener != null) listener.onFavoritesDialogButtonYesClicked();
        });
        btnNo.setOnClickListener(v -> {
            if (listener != null) listener.onFavoritesDialogButtonNoClicked();
        });
        return view;
    }

    /**
     * Callbacks for the two buttons; each one fires once per tap.
     */
    public interface FavoritesBottomDialogInterface {
        void onFavoritesDialogButtonYesClicked();

        void onFavoritesDialogButtonNoClicked();
    }
}
