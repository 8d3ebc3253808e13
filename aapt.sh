#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, and one
# aapt call makes the resource apk, the app's R and each library's R from their res/ folders.
set -e
cd target
rm -rf aar && mkdir -p aar generated-sources/r classes
res=() pkgs=()
for f in aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    # The androidx 1.0.0 AARs repeat the support library's attributes, which aapt rejects.
    [[ $f == *androidx.* ]] || [ ! -d "$d/res" ] || res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
