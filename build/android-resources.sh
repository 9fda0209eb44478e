#!/usr/bin/env bash
# Unpacks the AAR dependencies and makes R.java and the resource package with aapt.
# Called by the pom in generate-sources: android-resources.sh <basedir> <target dir> <aapt> <framework-res.apk>
set -euo pipefail
base=$1 target=$2 aapt=$3 framework=$4
cd "$target"
rm -rf aar r && mkdir -p aar r classes test-classes/com/android/tools
res_args=() packages=()
jar() { unzip -qo "$1" -d "$2" || [ $? -eq 1 ]; } # 1: a warning, as for an empty jar
unpack() { # unpack <aar> <classes dir>
  local name; name=$(basename "$1" .aar)
  mkdir -p "aar/$name" && unzip -qo "$1" -d "aar/$name"
  for j in "aar/$name"/classes.jar "aar/$name"/libs/*.jar; do [ ! -f "$j" ] || jar "$j" "$2"; done
  if [ -d "aar/$name/res" ] && [ -n "$(ls -A "aar/$name/res")" ]; then
    res_args+=(-S "aar/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$name/AndroidManifest.xml" | head -1)")
  fi
}
for aar in aars/*.aar; do unpack "$aar" classes; done
for aar in test-aars/*.aar; do [ -f "aars/$(basename "$aar")" ] || unpack "$aar" test-classes; done
assets="$base/src/main/assets" asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")
extra=$(IFS=:; echo "${packages[*]}")
"$aapt" package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}" --extra-packages "$extra" \
  -J r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.syvonia.branedor
PROPS
