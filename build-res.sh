#!/usr/bin/env bash
# Build step (run by Maven): unpacks the AARs that target/aar holds, puts their classes on the
# class path (target/classes), and lets Debian's aapt make R for the app and each library and the
# resource package that Robolectric reads.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")" && pwd)
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in $(find "$target/aar" -name '*.aar' | sort); do
  dir=${aar%.aar}
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res_args[@]}" \
  -J "$gen" -F "$target/briztv-resources.ap_"

# The app's R classes are opened so that each library's R can extend them.
app_r=$gen/ua/evretec/briztv/R.java
sed -i 's/public static final class/public static class/' "$app_r"
kinds=$(grep -o 'public static class [a-z_]*' "$app_r" | awk '{print $4}')
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = ua.evretec.briztv ] && continue
  out=$gen/${pkg//.//}
  mkdir -p "$out"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends ua.evretec.briztv.R.$k {}"; done
    echo "}"
  } > "$out/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/briztv-resources.ap_
android_custom_package=ua.evretec.briztv
PROPS
