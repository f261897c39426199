#!/usr/bin/env bash
# Links the app's res/ with the AARs' res/ (unpacked by ../android-deps/unpack.sh) against
# Debian's framework-res.apk: R.java for the app's package and, through gen_r.py, for every AAR package, and the
# resource apk that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
here=$(pwd)
out=$here/target
aars=$here/../android-deps/target/aars
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/generated-sources/r" "$out/aapt-res"
mkdir -p "$out/merged" "$out/generated-sources/r" "$out/aapt-res" "$out/test-classes/com/android/tools"

res_args=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$out/aapt-res/$name"
    res_args+=(-S "$out/aapt-res/$name")
  fi
done
python3 sanitize_res.py "$out/aapt-res"

# The merged manifest that tests see also holds the activity that Compose's test rule starts.
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>\n    </application>#' \
  ../src/main/AndroidManifest.xml > "$out/merged/AndroidManifest.xml"
# As the Android build's manifest merger does, each library's component registrars (declared in the
# AARs' manifests) join the discovery service that reads them: add_registrars SERVICE PATTERN...
# adds a service holding the registrars whose names match (grep -e) and not the -v ones.
add_registrars() {
  local service=$1; shift
  local metas
  metas=$(grep -ho 'android:name="com.google.firebase.components:[^"]*"' "$aars"/*/AndroidManifest.xml |
    grep "$@" | sort -u |
    sed 's#.*#            <meta-data &\n                android:value="com.google.firebase.components.ComponentRegistrar" />#')
  python3 - "$out/merged/AndroidManifest.xml" "$service" "$metas" <<'PY'
import sys
path, name, metas = sys.argv[1], sys.argv[2], sys.argv[3]
service = ('        <service android:name="' + name + '"\n'
           '            android:exported="false">\n' + metas + '\n        </service>\n    </application>')
text = open(path).read()
open(path, 'w').write(text.replace('    </application>', service, 1))
PY
}
# Firebase's registrars join the app's discovery service (without them FirebaseApp finds no
# component); ML Kit's belong to its own, which its start-up provider reads. The old instance-id
# registrar's token listener doesn't implement what the served messaging calls.
add_registrars com.google.firebase.components.ComponentDiscoveryService -v -e mlkit -e firebase.iid
add_registrars com.google.mlkit.common.internal.MlKitComponentDiscoveryService -e com.google.mlkit

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$out/merged/AndroidManifest.xml" \
  -S ../src/main/res "${res_args[@]}" \
  -A ../src/main/assets \
  -I "$framework" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_" \
  --output-text-symbols "$out/merged"
python3 gen_r.py "$out/merged/R.txt" "$aars" "$out/generated-sources/r"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$out/merged/AndroidManifest.xml
android_merged_assets=$here/../src/main/assets
android_custom_package=sysnify.com.smrelationshop
PROPS
