/*
 * Last page of the welcome flow: it inflates its layout once and shows a fixed image. A tap on the
 * button stores isFirst=false in the "welcom" preferences, opens MainActivity and finishes the
 * current activity.
 */
package com.ixmerix.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;
import com.ixmerix.ui.activity.MainActivity;

public class WelcomFragment extends Fragment {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageButton)
    ImageView imageButton;

    View view;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // The view is inflated and bound only once; later onCreateView calls return the same view.
        if (view == null) {
            // Inflating without a parent means layout params from the root of the XML are not
            // applied against a container.
            view = inflater.inflate(R.layout.layout_fragment_welcome_end, null);
            ButterKnife.bind(this, view);

            imageBack.setImageResource(R.drawable.ic_welcome_3);

            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // commit writes synchronously, so the flag is stored before MainActivity
                    // opens.
                    getActivity().getSharedPreferences("welcom", Context.MODE_PRIVATE)
                            .edit().putBoolean("isFirst", false).commit();

                    MainActivity.open(getActivity());
                    // Finishing the activity keeps the welcome screens from being reached with the
                    // back button.
                    getActivity().finish();

                }
            });
        }
        return view;
    }

}
