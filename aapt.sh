#!/bin/bash
# Called by Maven (pom.xml) as: aapt.sh TARGET_DIR FRAMEWORK_APK
# Unpacks the AARs that Maven copied to TARGET_DIR/aar, puts their classes.jar on the class path
# (main ones into classes, test-only ones into test-classes), and compiles the app's resources with
# theirs in one aapt call: R for the app and every library package, and the resource table
# TARGET_DIR/app.ap_ that Robolectric loads.
set -eu
target=$1
framework=$2
res_args=(-S src/main/res)
packages=()
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for aar in "$target"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/unpacked/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q "$aar" -d "$dir"
  classes="$target/test-classes"
  [ -e "$target/aar/main/$name.aar" ] && classes="$target/classes"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
  if [ -d "$dir/res" ]; then
    # aapt 1 wants ids declared as items.
    grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g'
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/app.ap_"
