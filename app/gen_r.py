#!/usr/bin/env python3
"""Writes R.java for each AAR package: the symbols that the AAR's own R.txt lists, with the ids
that aapt gave them in the app's linked table (R.txt). Usage: gen_r.py APP_R_TXT AARS_DIR OUT_DIR"""
import os, re, sys

app_r, aars, out = sys.argv[1:4]
table = {}
for line in open(app_r):
    parts = line.rstrip("\n").split(" ", 3)
    if len(parts) == 4:
        table[(parts[1], parts[2])] = (parts[0], parts[3])

for name in sorted(os.listdir(aars)):
    base = os.path.join(aars, name)
    r_txt, manifest = os.path.join(base, "R.txt"), os.path.join(base, "AndroidManifest.xml")
    if not (os.path.exists(r_txt) and os.path.exists(manifest)):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    classes = {}
    for line in open(r_txt):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in table:
            kind, value = table[(parts[1], parts[2])]
            classes.setdefault(parts[1], []).append(f"        public static {kind} {parts[2]} = {value};")
    if not classes:
        continue
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for kind in sorted(classes):
            f.write(f"    public static final class {kind} {{\n" + "\n".join(classes[kind]) + "\n    }\n")
        f.write("}\n")
