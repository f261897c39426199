#!/usr/bin/env bash
# Unpacks each AAR that Maven copied: its classes (and libs/*.jar) into this module's classes,
# its res/, R.txt and manifest into target/aars/NAME for aapt (../app/aapt.sh).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars && mkdir -p aars classes
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "aars/$name" 2>/dev/null || true
  for jar in "aars/$name"/classes.jar "aars/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' -d classes || [ $? = 11 ]; fi
  done
done
# javac (unlike Kotlin) can't read ComposerImpl: two of its fields carry the generic signature
# ArrayList<T> with a T that the class doesn't declare (the erased type of Kotlin's value class
# Stack<T>). They get the wildcard form, so that the Compose-compiled Java files can use the class.
python3 - classes/androidx/compose/runtime/ComposerImpl.class <<'PY'
import sys
p = sys.argv[1]; b = open(p, 'rb').read()
old = b'Ljava/util/ArrayList<TT;>;'; new = b'Ljava/util/ArrayList<*>;'
old = b'\x01' + len(old).to_bytes(2, 'big') + old; new = b'\x01' + len(new).to_bytes(2, 'big') + new
open(p, 'wb').write(b.replace(old, new))
PY
