#!/bin/sh
# Resource step, run by Maven at generate-sources: unpacks the AARs that copy-dependencies put in
# target/aars, compiles their resources with the app's into target/resources.ap_, writes the
# libraries' R classes into target/r and puts the AARs' classes into target/classes.
set -e
cd target
rm -rf aar r
mkdir -p aar r classes
S=""
P=""
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -s "$d/R.txt" ] && [ "$p" != androidx.cardview ]; then P="$P:$p"; fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ \
  -J r --extra-packages "${P#:}"
# The app's R is committed, with its ids pinned in res/values/public.xml.
rm r/dorvinor/lmdo/movfd/dorvinor/R.java
