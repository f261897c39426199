"""Asks that each entry of c1.txt and c2.txt (in the working folder) has a readable descriptor
(parents and imported BOMs too) and a file that the registry serves."""
import sys, re
sys.argv = ["x", "/dev/null"]
import os
exec(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "resolve.py")).read().replace("\nmain()", "\n"))
import xml.etree.ElementTree as ET
def ok(g, a, v, depth=0):
    d = fetch(path(g, a, v, "pom"))
    if d is None: return f"{g}:{a}:{v} pom missing"
    root = ET.fromstring(d)
    def t(e, n):
        x = e.find(NS + n); return x.text.strip() if x is not None and x.text else None
    par = root.find(NS + "parent")
    if par is not None:
        r = ok(t(par, "groupId"), t(par, "artifactId"), t(par, "version"), depth+1)
        if r: return r
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for dep in dm.iter(NS + "dependency"):
            if t(dep, "scope") == "import":
                vv = t(dep, "version")
                if vv and "${" not in vv:
                    r = ok(t(dep, "groupId"), t(dep, "artifactId"), vv, depth+1)
                    if r: return r
    return None
for f in ["c1.txt", "c2.txt"]:
    for l in open(f):
        g, a, v, ty = l.strip().split(":")
        r = ok(g, a, v)
        if r: print(l.strip(), "->", r)
import urllib.request, concurrent.futures as cf
def head(l):
    g, a, v, ty = l.strip().split(":")
    try:
        urllib.request.urlopen(urllib.request.Request(BASE + path(g, a, v, ty), method="HEAD"), timeout=60); return None
    except Exception as e: return l.strip() + " -> file missing"
with cf.ThreadPoolExecutor(16) as ex:
    for r in ex.map(head, list(open("c1.txt")) + list(open("c2.txt"))):
        if r: print(r)
