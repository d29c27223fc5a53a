#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that Maven resolved (their classes into the class paths),
# links src/main/res with the libraries' res through Debian's aapt2 into R and target/resources.ap_,
# writes Robolectric's test_config.properties, and copies into target/src the sources that
# build/excluded-sources.txt does not leave out.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

entries() { [ -f "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }

# $1 = AAR path, $2 = class folder
unpack() {
    local d=$T/aar/$(basename "$1" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -qo "$1" -d "$d"
    fi
    if [ ! -f "$d/.merged" ]; then
        for jar in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2" || true; done
        touch "$d/.merged"
    fi
}

main_aars=$(entries $T/aars.txt)
for a in $main_aars; do unpack "$a" $T/classes; done
for a in $(entries $T/test-aars.txt); do grep -qxF "$a" <<<"$main_aars" || unpack "$a" $T/test-classes; done

# Resources: Debian's aapt2 (aapt 1 needs attr as the first type, and res/values/public.xml pins attr at 0x7f04).
# Each library's res is compiled once; the link takes them as overlays in reverse order and the app's res last,
# so the app wins, then the libraries in their listed order.
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
overlays=()
packages=()
for a in $main_aars; do
    d=$T/aar/$(basename "$a" .aar)
    if [ -d "$d/res" ]; then
        [ -f "$d/res.flata" ] || $AAPT2 compile --dir "$d/res" -o "$d/res.flata"
        overlays=(-R "$d/res.flata" "${overlays[@]}")
    fi
    if [ -s "$d/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
rm -f $T/app-res.flata
$AAPT2 compile --dir src/main/res -o $T/app-res.flata
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
$AAPT2 link --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
    --manifest src/main/AndroidManifest.xml -I $FRAMEWORK "${overlays[@]}" -R $T/app-res.flata --extra-packages "$extra" \
    --java $T/generated-sources/r -o $T/resources.ap_
# The SDK keeps its own R.java (its values are pinned in res/values/public.xml).
rm -rf $T/generated-sources/r/com/vallevel/gamelysdk

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=bd.com.banglalink.retailerapp
PROPS

# Sources: all of src/main/java but the files and folders that the exclude list names.
rm -rf $T/src
cp -r src/main/java $T/src
grep -v -e '^#' -e '^\s*$' build/excluded-sources.txt | while read -r path; do rm -rf $T/src/$path; done
