#!/usr/bin/env bash
# Makes the AARs that Maven resolved usable without the Android SDK or Gradle.
# Maven runs it in generate-sources (exec-maven-plugin) after maven-dependency-plugin
# wrote target/aars.txt (every AAR, ':'-separated, consumers before their dependencies)
# (aapt links against Debian's framework-res.apk, API 29).
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, which javac
#     and surefire already have on their class paths;
#  2. runs Debian's aapt over src/main/res plus every AAR's res/: R.java for the app
#     and for each library's package (--extra-packages) into
#     target/generated-sources/r, and the binary resource APK target/resources.ap_
#     that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
# Needs: aapt and unzip (apt-get install aapt unzip).
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt)" >&2; exit 1; }

# start clean: no classes left over from AARs of an earlier version set
rm -rf "$T/aar" "$T/classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
mapfile -t aars < <(tr : '\n' < "$T/aars.txt")
for aar in "${aars[@]}"; do
  d="$T/aar/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that aapt (v1) rejects: <id name=../> and a format on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res+=(-S "$d/res")
  fi
  # each library's own R (its code reads it, sometimes another library's too)
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
  fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
