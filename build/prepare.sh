#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that Maven resolved (their classes into the class paths),
# links src/main/res with the libraries' res through Debian's aapt into R and target/resources.ap_,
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
        if [ -d "$d/res" ]; then
            cp -r "$d/res" "$d/res-crunched"; aapt crunch -S "$d/res" -C "$d/res-crunched" >/dev/null 2>&1 || true
            # Debian's aapt is older than these libraries: it knows no <id> tag, no format given to an android: attr
            # and no forward @id reference.
            sed -i -e 's#<id name=#<item type="id" name=#g' \
                   -e 's#<attr format="[a-z|]*" name="android:\([A-Za-z]*\)"/>#<attr name="android:\1"/>#g' "$d"/res-crunched/values*/*.xml 2>/dev/null || true
            sed -i 's#"@id/#"@+id/#g' "$d"/res-crunched/layout*/*.xml 2>/dev/null || true
        fi
    fi
    if [ ! -f "$d/.merged" ]; then
        for jar in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2" || true; done
        touch "$d/.merged"
    fi
}

main_aars=$(entries $T/aars.txt)
for a in $main_aars; do unpack "$a" $T/classes; done
for a in $(entries $T/test-aars.txt); do grep -qxF "$a" <<<"$main_aars" || unpack "$a" $T/test-classes; done

# Resources: the app's first, then each library's (the -S order is the overlay order).
res_args=(-S src/main/res)
packages=()
for a in $main_aars; do
    d=$T/aar/$(basename "$a" .aar)
    [ -d "$d/res-crunched" ] && res_args+=(-S "$d/res-crunched")
    if [ -s "$d/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch --min-sdk-version 21 --target-sdk-version 34 \
    -M src/main/AndroidManifest.xml -I $FRAMEWORK "${res_args[@]}" --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_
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
