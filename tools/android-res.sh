#!/usr/bin/env bash
# Run by Maven at generate-sources (after copy-dependencies put the locked AARs in target/aar/{main,all}):
# 1. AAR classes.jar + libs/*.jar -> target/classes (app AARs) or target/test-classes (test-only AARs), AAR res/,
#    manifest and R.txt -> target/aar-res/<aar>/ (rewritten for aapt 1 by aar_res_fix.py); skipped when the AAR set
#    is unchanged (md5 in target/aar-x/.sig);
# 2. aapt links src/main/res with the library res into target/app-res.apk and writes target/aapt/R.txt;
# 3. lib_r.py writes R.java for our packages and each library package into target/generated-sources/r;
# 4. Robolectric's test_config.properties points at the manifest and the resource APK.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

sig=$( { find $T/aar -name '*.aar' -printf '%P %s\n' | sort; cat tools/aar_res_fix.py; } | md5sum | cut -d' ' -f1)
if [ "$(cat $T/aar-x/.sig 2>/dev/null)" != "$sig" ]; then
  echo "android-res.sh: unpacking AARs"
  rm -rf $T/classes $T/test-classes $T/aar-res $T/aar-x
  mkdir -p $T/classes $T/test-classes $T/aar-res $T/aar-x
  for aar in $T/aar/all/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dest=$T/test-classes
    [ -e "$T/aar/main/$name.aar" ] && dest=$T/classes
    x=$T/aar-x/$name
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$x" 2>/dev/null || true
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$dest"
    done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      mkdir -p $T/aar-res/"$name"
      cp -r "$x/res" "$x/AndroidManifest.xml" $T/aar-res/"$name"/
      [ -f "$x/R.txt" ] && cp "$x/R.txt" $T/aar-res/"$name"/
    elif [ -f "$x/R.txt" ] && [ -s "$x/R.txt" ]; then
      mkdir -p $T/aar-res/"$name" && cp "$x/AndroidManifest.xml" "$x/R.txt" $T/aar-res/"$name"/
    fi
    rm -rf "$x"
  done
  python3 tools/aar_res_fix.py $T/aar-res
  echo "$sig" > $T/aar-x/.sig
fi

args=(-S src/main/res)
for d in $T/aar-res/*/; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
[ -d $T/aar-res/_aapt1_compat ] && args+=(-S $T/aar-res/_aapt1_compat)
[ -d src/main/assets ] && args+=(-A src/main/assets)
mkdir -p $T/aapt $T/generated-sources/r
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
  -I "$FRAMEWORK" -m -J $T/aapt --output-text-symbols $T/aapt -F $T/app-res.apk.new
# keep the old file (and its time stamp) when nothing changed
if cmp -s $T/app-res.apk.new $T/app-res.apk; then rm $T/app-res.apk.new; else mv $T/app-res.apk.new $T/app-res.apk; fi
python3 tools/lib_r.py $T/aapt/R.txt $T/generated-sources/r $T/aar-res

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app-res.apk
android_custom_package=com.fenvotor.android.myuhaul
P
