#!/usr/bin/env bash
# Run by Maven (pom.xml, phase initialize) after maven-dependency-plugin has copied the AndroidX
# AARs to target/aar/main and target/aar/test. Maven puts no AAR on a class path, so this unpacks
# each AAR's classes into target/classes (test AARs into target/test-classes), then makes R for
# the app and for every library package, and the resource apk that Robolectric reads
# (src/test/resources/com/android/tools/test_config.properties), with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
# Kotlin and kapt recompile everything each build; a stale Hilt root left in target/classes would
# keep kapt from writing the Dagger component again.
rm -rf target/classes target/test-classes
res_args=()
packages=()
for scope in main test; do
  classes=target/classes
  [ "$scope" = test ] && classes=target/test-classes
  mkdir -p "$classes"
  for aar in target/aar/"$scope"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    [ "$scope" = main ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
      # Debian's aapt is Android 10's: it lacks android:lStar (API 31), which androidx.core
      # declares, and reads ids only in their <item type="id"> form.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e '/android:lStar/d' \
        -e 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/' {} +
      res_args+=(-S "$dir/res")
    fi
  done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" "${res_args[@]}" \
  -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F target/resources.ap_
