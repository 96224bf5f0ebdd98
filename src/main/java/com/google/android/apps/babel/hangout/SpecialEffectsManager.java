/*
 * Bridges the menu controller's effect actions to a listener. Each menu pick becomes an Effect
 * with an id and an optional parameter passed to onCurrentEffectChanged. Background replacement
 * instead asks the listener for a background pick. It also tracks whether the screen is in
 * special-effects mode, a plain flag that entering sets and that leaving or stopping clears.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.view.View;

import com.google.android.apps.babel.hangout.renderer.GLView;
import com.google.android.apps.babel.util.ParcelableInt;

/**
 * The special-effects mode of the self video: the effects menu and the effect picked in it.
 * Effects are numbered as EffectsController numbers them: 0 none, 1 stabilization, 2 virtual
 * camera operator, 3 background replacement, 4 goofy face.
 */
public class SpecialEffectsManager implements MenuController.OnSpecialEffectAction {
    /** Told what the user picks in the effects menu. */
    public interface OnEffectActionListener {
        void onBackgroundPickRequested();

        void onCurrentEffectChanged(Effect newEffectSelected);
    }

    /** An effect and its parameter. */
    public static class Effect {
        public final int effectId;
        /**
         * Stabilization carries a ParcelableInt(1); every other Effect built here carries null.
         */
        public final Object effectParam;

        Effect(int effectId, Object effectParam) {
            this.effectId = effectId;
            this.effectParam = effectParam;
        }
    }

    private final OnEffectActionListener mListener;
    private final MenuController mMenuController;
    /**
     * This flag holds no menu state itself. Menus are dismissed only through
     * leaveSpecialEffectsMode.
     */
    private boolean mInSpecialEffectsMode;

    public SpecialEffectsManager(Context context, GLView glView, OnEffectActionListener listener,
            MenuController menuController) {
        mListener = listener;
        mMenuController = menuController;
    }

    /**
     * Menu actions reach this manager only after this registration, so call it once the UI exists.
     */
    public void initializeUi(View rootView) {
        mMenuController.setSpecialEffectMenuListener(this);
    }

    public boolean isInSpecialEffectsMode() {
        return mInSpecialEffectsMode;
    }

    public void enterSpecialEffectsMode() {
        mInSpecialEffectsMode = true;
    }

    /**
     * Leaving also dismisses every open menu, unlike onStop, which only clears the flag.
     */
    public void leaveSpecialEffectsMode() {
        mInSpecialEffectsMode = false;
        mMenuController.dismissAllMenus();
    }

    public void showEffectsMenu() {
        mMenuController.showEffectsMenu();
    }

    /** A new camera starts without an effect. */
    public void onCameraSwitched() {
        // The result is the same as onClearEffects: effect 0 with no parameter.
        mListener.onCurrentEffectChanged(new Effect(0, null));
    }

    public void onStop() {
        mInSpecialEffectsMode = false;
    }

    @Override
    public void onLeaveSpecialEffectMode() {
        leaveSpecialEffectsMode();
    }

    @Override
    public void onGoofyFace(View view) {
        mListener.onCurrentEffectChanged(new Effect(4, null));
    }

    @Override
    public void onBackgroundReplacement(View view) {
        // No Effect is sent here. The listener is only asked to let the user choose a background
        // first.
        mListener.onBackgroundPickRequested();
    }

    @Override
    public void onVirtualCameraOperator(View view) {
        mListener.onCurrentEffectChanged(new Effect(2, null));
    }

    @Override
    public void onStabilization(View view) {
        mListener.onCurrentEffectChanged(new Effect(1, new ParcelableInt(1)));
    }

    @Override
    public void onClearEffects(View view) {
        mListener.onCurrentEffectChanged(new Effect(0, null));
    }
}
