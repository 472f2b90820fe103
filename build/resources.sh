#!/usr/bin/env bash
# Turns src/main/res (with the AARs' res after it) into the resource table target/resources.ap_,
# puts the AARs' classes into target/classes (Maven puts no AAR on a class path) and generates the
# R classes of the AAR packages. The app keeps its committed R classes.
# Usage: resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$1
framework=$2
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/r-all" "$target/generated-sources/aar-r"
mkdir -p "$unpacked" "$target/r-all" "$target/generated-sources/aar-r" "$target/classes"

# Classes unzipped on an earlier build are removed first, so none of an older AAR stays behind.
if [ -f "$target/aar-classes.list" ]; then
    (cd "$target/classes" && xargs -r rm -f < "$target/aar-classes.list")
fi
: > "$target/aar-classes.list"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$unpacked/$name"
    if [ -f "$unpacked/$name/classes.jar" ]; then
        unzip -q -o "$unpacked/$name/classes.jar" -d "$target/classes"
        unzip -Z1 "$unpacked/$name/classes.jar" | grep -v -e '/$' -e '^META-INF/' >> "$target/aar-classes.list" || true
    fi
    if [ -d "$unpacked/$name/res" ] && [ -n "$(ls -A "$unpacked/$name/res")" ]; then
        res_args+=(-S "$unpacked/$name/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/$name/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    -I "$framework" \
    -F "$target/resources.ap_" \
    -J "$target/r-all" \
    ${extra:+--extra-packages "$extra"}

# Only the AAR packages' R classes are kept; com.hc.neo.R is the committed one.
for package in "${packages[@]}"; do
    dir=${package//./\/}
    mkdir -p "$target/generated-sources/aar-r/$dir"
    cp "$target/r-all/$dir/R.java" "$target/generated-sources/aar-r/$dir/R.java"
done
