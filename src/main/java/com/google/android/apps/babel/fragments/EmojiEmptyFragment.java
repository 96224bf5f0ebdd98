/*
 * Shows the layout for an empty emoji page, fading it in when it enters. The fade duration comes
 * from an integer resource, and a FadeInAnimationListener bound to this fragment observes the
 * animation.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.apps.babel.R;

public class EmojiEmptyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.emoji_empty_layout, container, false);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = null;
        if (enter) {
            anim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
            anim.setDuration(getActivity().getResources().getInteger(R.integer.fade_anim_duration));
            anim.setAnimationListener(new FadeInAnimationListener(this));
        } else {
           // Exit and other transitions fall back to Fragment's default animation, which may be
           // null.
           anim = super.onCreateAnimation(transit, enter, nextAnim);
        }

        return anim;
    }
}
