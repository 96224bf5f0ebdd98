#!/usr/bin/env bash
# Makes R.java and the resource package with Debian's aapt; ActionBarSherlock's AAR gives its classes and res/.
set -e
out=${1:-target}
mkdir -p "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"
unzip -o -q "$out/sherlock/sherlock.aar" classes.jar 'res/*' -d "$out/sherlock"
unzip -o -q "$out/sherlock/classes.jar" -d "$out/classes" -x 'META-INF/*'
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res -S "$out/sherlock/res" -A src/main/assets --extra-packages com.actionbarsherlock:unnamed:com.google.android.wearable.hangouts:com.google.android.wearable.hangouts.wearablesupport \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_" 2>&1 | grep -v 'libpng warning' || true
test -f "$out/resources.ap_"
# The older chat app's own package (its tests run on it): its manifest with the same resources.
aapt package -f --auto-add-overlay -M src/main/resources/com/google/android/talk/AndroidManifest.xml \
  -S src/main/res -S "$out/sherlock/res" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/talk.ap_" 2>&1 | grep -v 'libpng warning' || true
test -f "$out/talk.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$out/resources.ap_" \
  > "$out/test-classes/com/android/tools/test_config.properties"
