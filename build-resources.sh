#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the support library's AARs that maven-dependency-plugin
# copied to target/aar, puts their classes in target/classes, compiles their res/ together with
# src/main/res through aapt into R.java and a resource table, and tells Robolectric where both are.
# Robolectric's own AARs (target/aar-test) only give their classes to target/test-classes.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=()
packages=()
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'; fi
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)")
done
for aar in $t/aar-test/*.aar; do
    unzip -qo "$aar" classes.jar -d $t/aar-x
    unzip -qo $t/aar-x/classes.jar -d $t/test-classes -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/duquebec.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/duquebec.ap_
android_custom_package=com.pelvatia.duquebec
PROPERTIES
