#!/usr/bin/env bash
# Build helper, run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in
# target/aars (classes into target/classes, Robolectric's own into target/test-classes), links the
# app's and the libraries' resources with Debian's aapt v1 into target/resources.ap_, writes the
# libraries' R classes to target/generated-sources/r and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; U=$T/aar; GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$U" "$GEN"; mkdir -p "$U" "$GEN" $T/classes $T/test-classes
res=(); pkgs=()
for aar in $T/aars/*.aar; do
  d=$U/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  out=$T/classes
  case ${d##*/} in monitor-*|espresso-idling-resource-*) out=$T/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\$")" != 0 ]; then pkgs+=("$pkg"); fi
  [ -d "$d/res" ] || continue
  # aapt v1 rejects some library syntax: bare <id/> items, format= on android: attrs in
  # declare-styleable, and @id/x before its @+id/x (every id is declared up front below).
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]*)"/<item type="id" name="\1"/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
  res+=(-S "$d/res")
done
mkdir -p $U/ids/values
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' $U/*/res 2>/dev/null | sort -u | sed -E 's|@\+id/(.*)|<item type="id" name="\1"/>|'
  echo '</resources>'; } > $U/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res[@]}" -S $U/ids -J "$GEN" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F $T/resources.ap_ > $T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }
rm -f "$GEN"/eu/hu/ce/psbt/gersey/csemke/R.java   # the committed R.java is the app's R
# aapt v1 puts attr at type 0x01, where R.java has anim: anim is linked at 0x03, then swapped.
java build/SwapTypeIds.java $T/resources.ap_ 01 03 "$GEN"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=eu.hu.ce.psbt.gersey.csemke
PROPS
