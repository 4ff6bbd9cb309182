#!/usr/bin/env bash
# Run by the build (pom.xml) in target/: unpacks the AARs' classes into classes/ (main scope) and
# test-classes/ (test scope), compiles the manifest and resources, with each AAR's own, into R
# classes and a resources package, and tells Robolectric where that package and the manifest are.
set -e
app=$1
framework=$2
mkdir -p classes test-classes/com/android/tools generated-sources/r
res=()
packages=()
for aar in aar/*/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [[ $aar == aar/main/* ]] && out=classes || out=test-classes
    unzip -qo "$dir/classes.jar" -d $out -x 'META-INF/*'
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
    fi
done
extra=${packages[*]}
aapt package -f -m --auto-add-overlay -M "$app/AndroidManifest.xml" -I "$framework" -S "$app/res" \
    "${res[@]}" --extra-packages "${extra// /:}" -J generated-sources/r -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/resources.ap_" \
    "$app/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
