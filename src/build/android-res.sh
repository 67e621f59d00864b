#!/usr/bin/env bash
# Puts the AAR classes on the class path, makes R with Debian's aapt and tells Robolectric where
# the manifest and the resource apk are.  Usage: android-res.sh <basedir> <builddir>
set -euo pipefail
base=$1
build=$2
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r" "$build/aar/exploded"
res_args=()
asset_args=()
packages=()
for kind in main test; do
    [ -d "$build/aar/$kind" ] || continue
    dest="$build/classes"
    [ "$kind" = test ] && dest="$build/test-classes"
    for aar in "$build/aar/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir="$build/aar/exploded/$name"
        rm -rf "$dir"
        unzip -qo "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ] && [ "$(unzip -p "$dir/classes.jar" | grep -acF "android/support/")" != 0 ]; then
            java -cp "$build/jetifier/*" "$base/src/build/Jetify.java" "$aar" "$build/aar/jetified.aar"
            rm -rf "$dir"
            unzip -qo "$build/aar/jetified.aar" -d "$dir"
        fi
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest"
        for jar in "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$dest"
        done
        [ "$kind" = main ] || continue
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*/*.xml' -exec \
                sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
            res_args+=(-S "$dir/res")
        fi
        [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] \
            && [ "$(unzip -p "$dir/classes.jar" | grep -acF "${pkg//.//}/R\$")" != 0 ]; then
            packages+=("$pkg")
        fi
    done
done

[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets" "${asset_args[@]}")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res_args[@]}" "${asset_args[@]}" -I "$framework" -J "$build/generated-sources/r" \
    -F "$build/resources.ap_" ${extra:+--extra-packages "$extra"}

rm -rf "$build/aar/main" "$build/aar/test"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
EOF
