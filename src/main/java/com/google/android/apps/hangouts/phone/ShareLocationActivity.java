/*
 * Lets the user pick a map location and returns it to the caller as a result. A LocationHelper
 * drives the map: it starts in onResume with the camera position saved in the "map" shared
 * preferences, stops in onPause, and calls back to show the send button or the consent reminder.
 * The camera position at destroy time is written back to the same preferences. Sending returns a
 * marker and the camera position with RESULT_OK.
 */
package com.google.android.apps.hangouts.phone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import unnamed.ActionBarController;
import unnamed.AudienceHelper;
import unnamed.BabelActivity;
import unnamed.DeviceConfig;
import unnamed.DismissLocationClickListener;
import unnamed.EnableLocationClickListener;
import unnamed.LocationCallbacks;
import unnamed.LocationHelper;
import unnamed.ParticipantModel;
import unnamed.ResourceIds;
import unnamed.StringIds;

public class ShareLocationActivity extends BabelActivity implements LocationCallbacks, View.OnClickListener {
   private LocationHelper locationHelper;
   private ImageButton sendLocationButton;

   /**
    * Sharing needs both the flag (default true) and a screen density of at least 2.0. For example,
    * a density of 1.5 disables sharing even with the flag on.
    */
   public static boolean isLocationSharingEnabled() {
      boolean enabled;
      if(EsApplication.getBooleanFlag("babel_location_sharing_enabled", true) && DeviceConfig.density >= 2.0F) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   /**
    * The size comes from a flag and is 400 when the flag is unset.
    */
   public static int getStaticMapSize() {
      return EsApplication.getIntFlag("babel_location_static_map_size", 400);
   }

   @Override
   protected ParticipantModel getAccount() {
      // This screen is not tied to an account, so the base class gets null.
      return null;
   }

   @Override
   public void onClick(View view) {
      if(view == this.sendLocationButton) {
         this.sendLocation();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(AudienceHelper.shareLocationLayout);
      this.locationHelper = new LocationHelper(this.getApplicationContext(), this);
      View reminderView = this.findViewById(ResourceIds.locationReminder);
      LocationHelper helper = this.locationHelper;
      View reminderToShow;
      // The reminder appears only when consent is missing and the reminder has never been shown.
      // Showing it once records "location_reminded", so later visits skip it.
      if(!LocationHelper.hasLocationSharingConsent() && !EsApplication.getContext().getSharedPreferences("map", 0).getBoolean("location_reminded", false)) {
         reminderToShow = reminderView;
      } else {
         reminderToShow = null;
      }

      if(reminderToShow == null) {
         // 8 is View.GONE, so the hidden reminder takes no layout space.
         reminderView.setVisibility(8);
      } else {
         reminderView.setVisibility(0);
         SharedPreferences.Editor editor = EsApplication.getContext().getSharedPreferences("map", 0).edit();
         editor.putBoolean("location_reminded", true);
         editor.apply();
      }

      ((Button)reminderView.findViewById(ResourceIds.enableLocationButton)).setOnClickListener(new EnableLocationClickListener(this, reminderView));
      ((Button)reminderView.findViewById(ResourceIds.dismissLocationButton)).setOnClickListener(new DismissLocationClickListener(this, reminderView));
      ActionBarController actionBar = this.getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(StringIds.shareLocationTitle);
      this.sendLocationButton = (ImageButton)this.findViewById(ResourceIds.sendLocationButton);
      this.sendLocationButton.setOnClickListener(this);
      // 4 is View.INVISIBLE: the button keeps its space but cannot be tapped until showSendButton
      // makes it visible.
      this.sendLocationButton.setVisibility(4);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if(this.locationHelper != null) {
         // Coordinates and zoom are stored as strings and parsed back in onResume, so all three
         // must be written together.
         CameraPosition position = this.locationHelper.getCameraPosition();
         if(position != null) {
            SharedPreferences.Editor editor = EsApplication.getContext().getSharedPreferences("map", 0).edit();
            editor.putString("latitude", String.valueOf(position.target.latitude));
            editor.putString("longitude", String.valueOf(position.target.longitude));
            editor.putString("zoom", String.valueOf(position.zoom));
            editor.apply();
         }
      }

   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(AudienceHelper.shareLocationMenu, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   protected boolean handleOptionsItemSelected(MenuItem item) {
      boolean handled;
      if(item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         handled = true;
      } else if(item.getItemId() == ResourceIds.shareLocationMenuItem) {
         this.sendLocation();
         handled = true;
      } else {
         handled = super.handleOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public void onPause() {
      super.onPause();
      // Stops location updates while the activity is paused; onResume starts them again.
      this.locationHelper.stop();
   }

   @Override
   protected void onResume() {
      CameraPosition position;
      super.onResume();
      this.locationHelper.start();
      LocationHelper helper = this.locationHelper;
      SupportMapFragment mapFragment = (SupportMapFragment)this.getSupportFragmentManager().findFragmentById(ResourceIds.mapFragment);
      SharedPreferences preferences = EsApplication.getContext().getSharedPreferences("map", 0);
      String latitude = preferences.getString("latitude", null);
      String longitude = preferences.getString("longitude", null);
      String zoom = preferences.getString("zoom", null);
      // All three saved values must be present to restore the camera; otherwise setup receives a
      // null position.
      if(!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(zoom)) {
         double parsedLatitude = Double.parseDouble(latitude);
         double parsedLongitude = Double.parseDouble(longitude);
         float parsedZoom = Float.parseFloat(zoom);
         LatLng target = new LatLng(parsedLatitude, parsedLongitude);
         position = CameraPosition.fromLatLngZoom(target, parsedZoom);
      } else {
         position = null;
      }

      helper.setup(mapFragment, position);
   }

   @Override
   public void showLocationReminder() {
      // Called back by the helper to reveal the reminder, even if onCreate hid it.
      this.findViewById(ResourceIds.locationReminder).setVisibility(0);
   }

   @Override
   public void showSendButton() {
      this.sendLocationButton.setVisibility(0);
   }

   private void sendLocation() {
      if(this.locationHelper != null) {
         CameraPosition position = this.locationHelper.getCameraPosition();
         // Without a camera position there is nothing to send, so the request is ignored and the
         // screen stays open.
         if(position == null) {
            return;
         }
         Intent intent = new Intent();
         LatLng target = position.target;
         // The caller receives a marker at the camera target plus the full camera position, with
         // RESULT_OK (-1).
         intent.putExtra("marker_options", new MarkerOptions().position(target));
         intent.putExtra("camera_position", position);
         this.setResult(-1, intent);
         this.finish();
      }

   }
}
