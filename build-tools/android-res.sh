#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to target/aar-files, puts their classes on the class
# paths (target/classes, target/test-classes), and makes R and resources.ap_ with Debian's aapt v1
# from the app's res/ and the libraries' res/. Called by the pom in generate-sources.
# Usage: android-res.sh <project dir> <target dir> <app package>
set -euo pipefail
base=$1
target=$2
pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/classes" "$target/test-classes" "$target/kotlin-classes" "$target/kotlin-test-classes" \
  "$target/generated-sources" "$target/aars" "$target/aars-test" "$target/app-res"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aars" "$target/aars-test"

# Unpack each AAR; its classes.jar and libs/*.jar go into the given classes directory.
unpack() {
  local from=$1 into=$2 classes=$3
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    local dir="$into/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
  done
  return 0
}
unpack "$target/aar-files/main" "$target/aars" "$target/classes"
unpack "$target/aar-files/test" "$target/aars-test" "$target/test-classes"

# aapt v1 cannot read some AAPT2-era resource forms: rewrite them in the unpacked copies.
fix_res() {
  local res=$1
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
    -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# The app's res: navigation/ is unknown to aapt v1, so its graphs become xml/ resources.
cp -r "$base/src/main/res" "$target/app-res"
for nav in "$target"/app-res/navigation*; do
  [ -d "$nav" ] || continue
  xml="$target/app-res/xml${nav##*/navigation}"
  mkdir -p "$xml"
  mv "$nav"/* "$xml"/
  rmdir "$nav"
done
find "$target/app-res" -name '*.xml' -exec sed -i -e 's#@navigation/#@xml/#g' {} +
fix_res "$target/app-res"

res_args=(-S "$target/app-res")
extra=()
for dir in "$target"/aars/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    fix_res "$dir/res"
    res_args+=(-S "$dir/res")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -F "$target/resources.ap_"

# R.navigation.* names the graphs that now live in R.xml.
r_java="$target/generated-sources/r/${pkg//.//}/R.java"
nav_fields=$(awk '/public static final class xml/{x=1;next} x&&/}/{x=0} x' "$r_java")
awk -v fields="$nav_fields" '
  /^public final class R \{/ { print; print "    public static final class navigation {"; print fields; print "    }"; next }
  { print }' "$r_java" > "$r_java.tmp"
mv "$r_java.tmp" "$r_java"

# Robolectric finds the binary resources and the manifest through this file.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
EOF
