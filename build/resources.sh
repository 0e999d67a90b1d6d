#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/, puts their classes on the class path
# (target/classes, test-only ones in target/test-classes) and links the app's and the libraries'
# resources with Debian's aapt v1 into target/resources.ap_ and the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res-fixed $T/android-extra && mkdir -p $T/classes $T/test-classes $T/aar $T/res-fixed $T/generated-sources/r

unpack() { # aar, classes folder
  local d=$T/aar/$(basename "$1" .aar)
  [ -d "$d" ] && return 1
  unzip -qo "$1" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    # an empty jar has nothing to unzip
    [ -f "$jar" ] && [ "$(unzip -Z1 "$jar" 2>/dev/null | wc -l)" -gt 0 ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}

resdirs=() packages=()
for aar in $T/aars/*.aar; do
  unpack "$aar" $T/classes
  d=$T/aar/$(basename "$aar" .aar)
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/res" ]; then
    # aapt v1: <id name=".."/> in values, and android: attrs redeclared with a format
    out=$T/res-fixed/$(basename "$d")
    cp -r "$d/res" "$out"
    find "$out" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    resdirs+=(-S "$out")
  fi
done
for aar in $T/test-aars/*.aar; do
  unpack "$aar" $T/test-classes || true
done

# attrs newer than Debian's framework-res (API 29): a tiny "android" package holding each attr
# of android-all's android.R$attr above 0x01010606 at its real id
ALL=$(find ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2 -name '*.jar' | head -1)
X=$T/android-extra && mkdir -p $X/res/values
known=" $(aapt dump resources $FRAMEWORK | sed -n -E 's#.*spec resource 0x[0-9a-f]{8} android:\^?attr(-private)?/([A-Za-z0-9_]+):.*#\2#p' | tr '\n' ' ') "
{
  echo '<resources>'
  javap -constants -cp "$ALL" 'android.R$attr' | sed -n -E 's/.*public static final int ([A-Za-z0-9_]+) = ([0-9]+);.*/\1 \2/p' |
    while read -r name id; do
      if [ "$id" -gt $((0x01010606)) ] && [[ "$known" != *" $name "* ]]; then
        printf '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/><public type="attr" name="%s" id="0x%08x"/>\n' "$name" "$name" "$id"
      fi
    done
  echo '</resources>'
} > $X/res/values/attrs.xml
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $X/AndroidManifest.xml
aapt package -f -x -M $X/AndroidManifest.xml -S $X/res -I $FRAMEWORK -F $X/android-extra.apk 2>&1 |
  grep -v 'entry count inconsistent' || true

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK -I $X/android-extra.apk \
  -S src/main/res "${resdirs[@]}" --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 |
  grep -v -e 'is beyond type entryCount' -e 'entry count inconsistent' || true
[ -f $T/resources.ap_ ]
