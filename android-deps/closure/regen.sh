#!/bin/bash
# Rewrites ../pom.xml's dependency list: the closure of roots.txt (main) and test-roots.txt (the
# test AARs), resolved from the registry's Gradle module metadata or POMs, highest version winning
# except where PIN holds a group to one version. check.py then asks that each entry's descriptor
# and file can be had.
set -e
cd "$(dirname "$0")"
export PIN="androidx.compose.runtime=1.9.4,androidx.compose.ui=1.9.4,androidx.compose.foundation=1.9.4,androidx.compose.animation=1.9.4,androidx.compose.material=1.10.0,androidx.compose.material3=1.4.0,androidx.lifecycle=2.9.4,androidx.navigation=2.9.4,androidx.activity=1.9.3,org.jetbrains.kotlin=2.1.21"
export EXCLUDE="com.google.firebase:firebase-auth" DROPG="org.jetbrains.compose,org.jetbrains.androidx,com.android.support,android.arch"
python3 resolve.py roots.txt > /tmp/closure.txt
cat roots.txt test-roots.txt > /tmp/all-roots.txt
python3 resolve.py /tmp/all-roots.txt > /tmp/closure-all.txt
comm -13 <(sort /tmp/closure.txt) <(sort /tmp/closure-all.txt) > /tmp/closure-test.txt
grep -v ":pom$" /tmp/closure.txt | grep -v "kotlin-stdlib-common" > /tmp/c1.txt
grep -vE "auto-value|error_prone|guava|failureaccess|j2objc|jspecify" /tmp/closure-test.txt | grep ":aar$" > /tmp/c2.txt
(here=$(pwd); cd /tmp && python3 "$here/check.py")
python3 - <<'PY'
rows = [l.strip().split(":") for l in open("/tmp/c1.txt")] + [l.strip().split(":") for l in open("/tmp/c2.txt")]
deps = []
for g, a, v, t in rows:
    typ = "\n      <type>aar</type>\n      <scope>provided</scope>" if t == "aar" else ""
    deps.append(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>{typ}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
open("../pom.xml", "w").write(open("pom-head.xml").read() + "\n".join(deps) + "\n" + open("pom-tail.xml").read())
PY
