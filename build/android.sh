#!/usr/bin/env bash
# Run by the Maven build (generate-sources). Unpacks the AARs that Maven copied to target/aars onto the
# class path, links the app's res/ with a cleaned copy of the libraries' res/ through Debian's aapt
# (R classes into target/generated-sources/r, resources into target/app.ap_), and writes the file that
# tells Robolectric where the resources are.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
app=com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/test-aar-classes"

unpack() { # aar, classes dir
  local d=$t/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$1" -d "$d"
    python3 "$root/build/clean_res.py" "$d" "$fw"
  fi
  if [ ! -f "$2/.aar-$(basename "$1")" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x META-INF/MANIFEST.MF module-info.class || [ $? = 11 ]; fi
    done
    touch "$2/.aar-$(basename "$1")"
  fi
}
for a in "$t"/aars/main/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/aars/test/*.aar; do [ -f "$a" ] && [ ! -f "$t/aars/main/${a##*/}" ] && unpack "$a" "$t/test-aar-classes"; done

res=(-S "$root/src/main/res")
pkgs=()
for a in "$t"/aars/main/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  [ -d "$d/res-clean" ] && res+=(-S "$d/res-clean")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$t/generated-sources/r" -F "$t/app.ap_"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar, which API 29 lacks: alias it.
grep -rl 'ColorStateListItem_lStar' "$t/generated-sources/r" | xargs -r sed -i \
  's/\(public static \(final \)\?int ColorStateListItem_lStar\)\( *= *[0-9]*;\)/&\n        public static final int ColorStateListItem_android_lStar\3/'
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$app
PROPS
