#!/usr/bin/env bash
# Runs before the compilers (pom.xml, generate-sources):
#  1. unpacks the AARs that maven-dependency-plugin copied: their classes into target/classes,
#     their resources (rewritten by fixres.py for aapt v1) into target/aar;
#  2. runs Debian's aapt once: R for the app and every library package, and target/resources.apk;
#  3. writes the test_config.properties through which Robolectric finds the resources.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-config/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"; done
    [ -d "$dir/res" ] && python3 "$root/build/fixres.py" "$dir/res"
    touch "$dir"
  else
    # Classes that went missing from target/classes (seen after failed compiles) are unpacked again.
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -n "$jar" -x 'META-INF/*' -d "$target/classes"; done
  fi
  # Kotlin finds a library's top-level functions (koin's androidContext, core-ktx's bundleOf...)
  # through its META-INF/*.kotlin_module, which the unpacking above leaves out.
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -n "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# The driver flavour's R (com.ellenia.fetch.app.driver.R) holds the same ids; generated bindings read it.
packages+=(com.ellenia.fetch.app.driver)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -I "$framework" \
  -F "$target/resources.apk"
python3 "$root/build/fixr.py" "$target/generated-sources/r"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.ellenia.fetch.app
PROPS
