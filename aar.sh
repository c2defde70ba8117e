#!/usr/bin/env bash
# Maven lists the AARs (target/aars.txt for the app, target/test-aars.txt with the tests' own too).
# This unpacks their classes into the class folders and links the app's resources and assets with
# those of the AARs through Debian's aapt, making R and target/resources.ap_ for Robolectric.
set -euo pipefail
t=target
rm -rf $t/aar
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() pkgs=() n=0
for a in $(tr : ' ' < $t/test-aars.txt); do
  d=$t/aar/$((n++))
  unzip -qo "$a" -d "$d"
  out=$t/test-classes
  if grep -qF "$a" $t/aars.txt; then
    out=$t/classes
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=lie.detector.voice\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
