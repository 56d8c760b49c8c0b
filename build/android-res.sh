#!/usr/bin/env bash
# Android build step for Maven (run by maven-antrun-plugin in generate-sources):
# unzips the AARs that copy-dependencies put in target/aar/{main,test}, puts their classes on the
# class paths (target/classes, target/test-classes), makes the AARs' resources readable by aapt v1,
# runs aapt once for the app and every library package (R classes + target/resources.ap_), and
# writes Robolectric's test_config.properties.
set -euo pipefail
base="$1"
target="${2:-$base/target}"
framework=/usr/share/android-framework-res/framework-res.apk
manifest="$base/src/main/AndroidManifest.xml"
x="$target/aar-x"
mkdir -p "$x" "$target/classes" "$target/test-classes"

unpack() { # $1 aar file, $2 class output folder
  local name dir
  name=$(basename "$1" .aar)
  dir="$x/$name"
  [ -d "$dir" ] && return 0
  mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 reads neither aapt2's <id> nor format= on android: attributes nor % dimens,
    # nor forward @id references in layouts.
    find "$dir/res" -path '*values*' -name '*.xml' -exec perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<id name="([^"]+)">[^<]*<\/id>/<item type="id" name="$1"\/>/g;
      s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
      s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g;
      s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item type="dimen" name="$1">$2<\/item>/g;
    ' {} +
    find "$dir/res" -path '*layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    # API-31+ folders name system resources that API 29's framework lacks
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)$' -exec rm -rf {} +
  fi
}

for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

res_args=(); packages=()
for aar in "$target"/aar/main/*.aar; do
  dir="$x/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
  fi
done

gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

conf="$target/test-classes/com/android/tools"
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.lormebex.app
EOF
