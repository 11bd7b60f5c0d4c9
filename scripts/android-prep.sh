#!/usr/bin/env bash
# Build step for Maven (generate-sources): unpacks the AARs that the dependency plugin copied to
# <target>/aars, puts their classes on the class path (<target>/classes), compiles the resources with
# Debian's aapt into R classes and <target>/resources.ap_ for Robolectric, and extracts H3's native
# library for this machine into <target>/native.
# Usage: android-prep.sh <target dir> <h3 jar>
set -euo pipefail
target=$1
h3jar=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r" "$target/native"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ]; then
    # aapt 1 rejects <id name="x"/> in values; write it the older way.
    rm -rf "$target/aar-res/$name" && cp -r "$dir/res" "$target/aar-res/$name"
    find "$target/aar-res/$name" -path '*values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]+)"( ?/>|></id>)#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$target/aar-res/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# Stand-in libraries' own resources (stubs/*/res) are compiled the same way.
for stubres in "$base"/stubs/*/res; do
  [ -d "$stubres" ] || continue
  res_args+=(-S "$stubres")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$stubres")/AndroidManifest.xml" | head -1)")
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.szcity.wifi
PROPS

case "$(uname -m)" in
  aarch64|arm64) arch=linux-arm64 ;;
  *) arch=linux-x64 ;;
esac
unzip -q -o -j "$h3jar" "$arch/*" -d "$target/native"
