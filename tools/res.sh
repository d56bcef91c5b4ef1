#!/bin/bash
# Compiles src/main/res + AAR resources with Debian's aapt (API 29) for the Maven build.
# usage: tools/res.sh <basedir> <android-all.jar>   (run by exec-maven-plugin in generate-sources)
set -euo pipefail
B=$1; ANDROID_ALL=$2; T=$B/target; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $T/aar $T/aar-res $T/fwext $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/generated-sources/r
# 1. unpack every AAR (copied to target/aars by maven-dependency-plugin); classes.jar (+ libs/*.jar) go into target/classes
for f in $T/aars/*.aar; do
  n=$(basename $f .aar); mkdir -p $T/aar/$n; unzip -q -o $f -d $T/aar/$n
  [ -f $T/aar/$n/classes.jar ] && unzip -q -o $T/aar/$n/classes.jar -d $T/classes
  for j in $T/aar/$n/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
done
# 2. rewrite aapt2-only syntax in library res (macro, <id>, @id forward refs, format on android: attrs, % dimens)
python3 $B/tools/aarres.py $T/aar-res $T/aar/*/
for d in $T/aar-res/*/; do cp $T/aar/$(basename $d)/AndroidManifest.xml $d/; done
# 3. framework names newer than API 29 that the res use -> tiny 'android' package with the real SDK 35 ids
java -cp $ANDROID_ALL $B/tools/DumpR.java > $T/fw35-ids.txt
aapt dump resources $FW | grep -o "spec resource 0x[0-9a-f]* android:[a-z]*/[A-Za-z0-9_.]*" | awk '{print $3, $4}' > $T/fw29-names.txt
python3 $B/tools/fwext.py $T/fw35-ids.txt $T/fw29-names.txt $T/fwext $B/src/main/res $T/aar-res/*/res
aapt package -f -x -M $T/fwext/AndroidManifest.xml -S $T/fwext/res -F $T/fwext.apk
# 4. the app: app res first (wins), then libraries; one R class per library package
rm -f $T/resources.ap_
APPPKG_PATH=$(grep -o 'package="[^"]*"' $B/src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2 | tr . /)
PINS=()
PIN_R_JAVA=$B/src/main/java/${APPPKG_PATH}/R.java
if [ -f "$PIN_R_JAVA" ]; then   # pin ids to the checked-in R.java (public.xml generated into its own res dir, listed first)
  rm -rf $T/pins; mkdir -p $T/pins/values
  python3 $B/tools/genpublic.py $PIN_R_JAVA $T/pins/values/public.xml $B/src/main/res $T/aar-res/*/res
  PINS=(-S $T/pins)
fi
S=(); P=()
for d in $T/aar-res/*/; do S+=(-S $d/res); P+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)); done
EXTRA=$(printf "%s\n" "${P[@]}" com.braveza.academy com.prilevia.bkash_sdk | sort -u | paste -sd: -)
ASSETS=(); [ -d $B/src/main/assets ] && ASSETS=(-A $B/src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M $B/src/main/AndroidManifest.xml \
  "${PINS[@]}" -S $B/src/main/res "${S[@]}" "${ASSETS[@]}" --extra-packages $EXTRA \
  -I $FW -I $T/fwext.apk -F $T/resources.ap_ -J $T/generated-sources/r 2>&1 \
  | grep -v -e '^ResourceType W' -e '^warning: Package not found for resource' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }
# the app's own R is the checked-in R.java (ids pinned above): drop aapt's copy of it
APPPKG=$(grep -o 'package="[^"]*"' $B/src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
rm -f $T/generated-sources/r/${APPPKG//.//}/R.java
# 5. tell Robolectric where the binary resources are
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_custom_package=$(grep -o 'package="[^"]*"' $B/src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
P
echo "res.sh: $(ls $T/aars | wc -l) AARs, R packages: $(echo $EXTRA | tr ':' ' ' | wc -w)+app"
