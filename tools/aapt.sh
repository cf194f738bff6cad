#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class path), makes R (app and libraries) and the compiled resources with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
base=$1; target=$2
aars=$target/aars; gen=$target/generated-sources/r; out=$target/classes
mkdir -p "$gen" "$out/com/android/tools"
for a in "$aars"/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "$j"); done
    rm -rf "$out/META-INF"
  fi
done
args=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && args+=(-S "$base/stubs/res")
pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p "$base/src/main/assets"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$target/resources.ap_"
cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixmerix
PROPS
