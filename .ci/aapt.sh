#!/usr/bin/env bash
# Unzips the AARs that Maven copied into target/aars (and target/test-aars) and puts their classes on the
# classpath, then compiles the manifest and res/ (with each AAR's res) into R.java and target/resources.ap_.
set -euo pipefail
base=$1 target=$2
unpack() { # $1: folder of .aar files, $2: classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" != "$target/aars" ] && [ -e "$target/aars/$(basename "$aar")" ] && continue
    dir=$target/aar-unpacked/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
      mkdir -p "$2" && unzip -qo "$dir/classes.jar" -d "$2" && rm -f "$2/META-INF/MANIFEST.MF"
    fi
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"

res=() packages=()
for aar in "$target"/aars/*.aar; do
  dir=$target/aar-unpacked/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/aapt" \
  -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
