#!/usr/bin/env bash
# Compiles src/main/res with the res of every AAR (copied to target/aar by Maven) into R classes
# (target/r) and the resource apk that Robolectric reads; puts each AAR's classes.jar on the class path.
set -e
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar-x" "$t/r"
mkdir -p "$t/aar-x" "$t/r" "$t/classes/com/android/tools"
packages=com.fenrato.emyb
res=()
for aar in "$t"/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$t/classes"
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ ! -d "$d/res" ] || res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/r" -F "$t/resources.apk"
cat > "$t/classes/com/android/tools/test_config.properties" <<CONFIG
android_resource_apk=$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.fenrato.emyb
CONFIG
