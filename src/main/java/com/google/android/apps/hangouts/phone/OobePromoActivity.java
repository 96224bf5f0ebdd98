/*
 * Shows an onboarding promo, described by the parcelable "oobe_promo_render_data" extra, in a
 * staging view that calls back on accept or decline. onCreate tells the promo manager the promo
 * rendered, and onResume binds the current intent's data and records its promoId. Both callbacks
 * finish and report that id to the application, and onDestroy releases the manager.
 */
package com.google.android.apps.hangouts.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.hangouts.views.OobePromoStagingView;

import unnamed.AudienceHelper;
import unnamed.OobePromoListener;
import unnamed.OobePromoManager;
import unnamed.OobePromoRenderData;
import unnamed.ResourceIds;

public class OobePromoActivity extends Activity implements OobePromoListener {
   /**
    * Stays 0 until onResume binds render data, so a callback before that point reports 0.
    */
   private int promoId = 0;
   private OobePromoStagingView stagingView;

   private void reportPromoResult() {
      EsApplication.getInstance().onOobePromoFinished(this.promoId);
   }

   @Override
   public void onAccept() {
      OobePromoManager.getInstance().markAccepted();
      this.finish();
      this.reportPromoResult();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(AudienceHelper.oobePromoLayout);
      this.stagingView = (OobePromoStagingView)this.findViewById(ResourceIds.oobePromoStagingView);
      this.stagingView.setListener(this);
      OobePromoRenderData renderData = (OobePromoRenderData)this.getIntent().getParcelableExtra("oobe_promo_render_data");
      if(renderData != null) {
         OobePromoManager.getInstance().onRender(renderData.promoId);
      }

   }

   @Override
   public void onDecline() {
      this.finish();
      this.reportPromoResult();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      OobePromoManager.getInstance().release();
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Replacing the intent lets the following onResume bind the new promo instead of the old
      // one.
      this.setIntent(intent);
   }

   @Override
   protected void onResume() {
      super.onResume();
      OobePromoRenderData renderData = (OobePromoRenderData)this.getIntent().getParcelableExtra("oobe_promo_render_data");
      // Without render data there is nothing to show, so the activity closes.
      if(renderData == null) {
         this.finish();
      } else if(this.stagingView != null) {
         this.promoId = renderData.promoId;
         this.stagingView.bind(renderData);
         this.stagingView.invalidate();
      }

   }
}
