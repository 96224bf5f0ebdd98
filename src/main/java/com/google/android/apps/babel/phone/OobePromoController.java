/*
 * Holds one shared promo step counter that starts at 0 and is created on the first getInstance
 * call; setPromoStep stores any value as given and resetPromoStep sets it back to 0.
 */
package com.google.android.apps.babel.phone;

public final class OobePromoController
{
    private static String TAG;
    private static OobePromoController instance;
    private int promoStep;
    
    private OobePromoController() {
        this.promoStep = 0;
    }
    
    public static OobePromoController getInstance() {
        if (OobePromoController.instance == null) {
            OobePromoController.instance = new OobePromoController();
        }
        return OobePromoController.instance;
    }
    
    public final void resetPromoStep() {
        this.promoStep = 0;
    }
    
    public final void setPromoStep(final int promoStep) {
        this.promoStep = promoStep;
    }
    
    static {
        OobePromoController.TAG = "Babel";
    }
}
