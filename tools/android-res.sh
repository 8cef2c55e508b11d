#!/usr/bin/env bash
# Called by exec-maven-plugin in the initialize phase, after maven-dependency-plugin:copy-dependencies
# copied every AAR of the resolved tree into target/aars/{main,all}/<group path>/<artifact>/<version>/*.aar
# (main = compile+runtime scope, all = incl. test scope). Each .aar is exploded next to itself.
#  1. classes.jar (+ libs/*.jar) of main AARs -> target/aar-classes (kotlin -classpath) and target/classes
#     (javac, surefire and kotlin test-compile see target/classes; kotlin main compile/kapt drop it)
#     classes.jar (+ libs/*.jar) of test-only AARs -> target/classes as well
#  2. aapt: R.java for the app package, the extra app packages and every AAR package
#     (all with the same ids) -> target/generated-sources/r ; resources.ap_ for Robolectric
#  3. target/test-classes/com/android/tools/test_config.properties (Robolectric binary resources)
set -euo pipefail
BASE=$1; TARGET=$2; EXTRA_APP_PKGS=${3:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAIN_AARS=$TARGET/aars/main; ALL_AARS=$TARGET/aars/all
CLASSES=$TARGET/classes; TEST_CLASSES=$TARGET/test-classes; AAR_CLASSES=$TARGET/aar-classes
RGEN=$TARGET/generated-sources/r; OUT=$TARGET/android; ASSETS=$BASE/src/main/assets
mkdir -p "$CLASSES" "$TEST_CLASSES" "$AAR_CLASSES" "$RGEN" "$OUT"

extract() { # jar destdir
  unzip_to "$1" "$2"; rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
}
unzip_to() { # zip destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
# aapt 1 vs. AAR res written for aapt2:
#  values: <id name=".."/> -> <item type="id" ../>; no format="" on android: attrs; drop an
#          <attr> declared twice inside one <declare-styleable> (constraintlayout 2.1.x)
#  other xml: forward references "@id/x" -> "@+id/x" (aapt2 auto-creates ids, aapt 1 does not)
sanitize_res() { # resdir
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -i -pe 's{"\@id/}{"\@+id/}g'
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -i -ne '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    if (/<declare-styleable\b/) { %seen = (); }
    if ($skip) { $skip = 0 if m{</attr>}; next; }
    if (/<attr\b[^>]*\bname="([^"]+)"/) {
      if ($seen{$1}++) { $skip = 1 unless m{/>|</attr>}; next; }
    }
    print;'
}
aar_dirs() { # explode every .aar under $1 into <file>.d/ and print those dirs
  find "$1" -name '*.aar' 2>/dev/null | sort | while read -r f; do
    if [ ! -f "$f.d/AndroidManifest.xml" ]; then
      unzip_to "$f" "$f.d"; [ -d "$f.d/res" ] && sanitize_res "$f.d/res"
    fi
    echo "$f.d"
  done
}

declare -A IS_MAIN=()
RES_ARGS=(); PKGS=()
for d in $(aar_dirs "$MAIN_AARS"); do
  rel=${d#$MAIN_AARS/}; IS_MAIN[$rel]=1
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$CLASSES" && extract "$j" "$AAR_CLASSES"; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
for d in $(aar_dirs "$ALL_AARS"); do
  rel=${d#$ALL_AARS/}; [ -n "${IS_MAIN[$rel]:-}" ] && continue
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$CLASSES"; done
done

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
# "merged" manifest: the source one plus versionCode/versionName if absent (Gradle would inject them;
# ARouter.init NPEs on a null PackageInfo.versionName)
MANIFEST=$OUT/AndroidManifest.xml
cp "$BASE/src/main/AndroidManifest.xml" "$MANIFEST"
grep -q 'android:versionName' "$MANIFEST" || perl -0 -i -pe 's{<manifest\b}{<manifest android:versionCode="1" android:versionName="1.0"}' "$MANIFEST"
EXTRA=$(printf '%s\n' ${EXTRA_APP_PKGS//:/ } "${PKGS[@]}" | grep -v "^$APP_PKG\$" | sort -u | paste -sd:)
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")

# app res: sanitized copy (the real app res was written for aapt2 too)
rm -rf "$OUT/res"; cp -r "$BASE/src/main/res" "$OUT/res"; sanitize_res "$OUT/res"
# stand-ins' own resources (stubs/res: attributes of the replaced libraries' views)
[ -d "$BASE/stubs/res" ] && RES_ARGS=(-S "$BASE/stubs/res" "${RES_ARGS[@]}")
rm -rf "$RGEN"; mkdir -p "$RGEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -S "$OUT/res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$RGEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
P
echo "android-res.sh: ${#PKGS[@]} AAR packages, R.java for $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages"
