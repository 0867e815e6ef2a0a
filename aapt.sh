#!/bin/sh
# Unpacks the AARs Maven copied to target/aar/{main,test}, puts their classes on the
# class path (target/classes resp. target/test-classes), runs Debian's aapt over the
# app's and the AARs' res/ to write R.java (app + one R per AAR package) and the
# resource apk, and writes Robolectric's test_config.properties.
# usage: sh aapt.sh <project.build.directory> <AndroidManifest.xml> <res dir> <package>
set -eu
T=$1 MANIFEST=$2 RES=$3 PKG=$4
FW=/usr/share/android-framework-res/framework-res.apk
resargs="-S $RES" pkgs=""
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  mkdir -p "$dest"
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # exit code 11 = nothing matched the META-INF exclusion: fine
      [ -e "$j" ] && { unzip -qqo "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
    done
    # R classes and res only for AARs that carry resources (non-empty R.txt)
    [ $scope = main ] && [ -s "$d/R.txt" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs="$pkgs${pkgs:+:}$p"
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resargs="$resargs -S $d/res"
  done
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" $resargs -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$pkgs" \
  -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
