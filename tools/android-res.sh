#!/usr/bin/env bash
# Android build step for one app module (run by Maven in generate-sources):
#  1. unpacks the AARs that Maven copied into target/aar-files, one folder each under target/aars,
#     and puts the classes of the AARs unpacked beside the module's own classes,
#  2. runs Debian's aapt over the module's res and the AARs' res, writing the R classes and the
#     resource package that Robolectric loads (named in test_config.properties).
#  3. where the module compiles from target/src-in (Kotlin has no exclude list), links there every
#     source file of src/main/java that its pom's <excludes> do not name.
# Usage: android-res.sh <module dir> <app package> <framework-res.apk>
set -euo pipefail
module=$1; pkg=$2; framework=$3
target=$module/target
mkdir -p "$target/aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

for file in "$target"/aar-files/*.aar; do
  [ -e "$file" ] || continue
  dir=$target/aars/$(basename "$file" .aar)
  [ -d "$dir" ] && continue
  unzip -qo "$file" -d "$dir"
  # What this aapt does not read: the <id> tag, and a format given to an android: attribute.
  [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
done

res_args=(-S "$module/src/main/res")
extra=()
for aar in "$target"/aars/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  if [ ! -f "$aar/.classes-copied" ]; then
    for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    touch "$aar/.classes-copied"
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && extra+=("$p")
done

packages=$(IFS=:; echo "${extra[*]:-}")
args=(package -f -m -M "$module/src/main/AndroidManifest.xml" "${res_args[@]}" --auto-add-overlay
      -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_")
[ -n "$packages" ] && args+=(--extra-packages "$packages")
[ -d "$module/src/main/assets" ] && args+=(-A "$module/src/main/assets")
aapt "${args[@]}"

# An app that ships its own R.java keeps it (its ids are pinned in res/values/public.xml).
pkg_path=${pkg//.//}
if [ -f "$module/src/main/java/$pkg_path/R.java" ]; then
  rm -f "$target/generated-sources/r/$pkg_path/R.java"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$module/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$module/src/main/assets
android_custom_package=$pkg
PROPS

if grep -q '<sourceDirectory>.*src-in' "$module/pom.xml"; then
  rm -rf "$target/src-in"
  excluded=$(grep -o '<exclude>[^<]*</exclude>' "$module/pom.xml" | sed -E 's#</?exclude>##g')
  (cd "$module/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') |
  while read -r f; do
    grep -qxF "$f" <<< "$excluded" && continue
    mkdir -p "$target/src-in/$(dirname "$f")"
    ln -s "$module/src/main/java/$f" "$target/src-in/$f"
  done
fi
