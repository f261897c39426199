#!/usr/bin/env python3
"""Resolve the full Android/JVM dependency closure of given coordinates, using Gradle module
metadata where present (else POM). Prints g:a:v:type lines (highest version wins)."""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET, concurrent.futures as cf
BASE = "https://repo.maven.apache.org/maven2/"
CACHE = "/tmp/meta-cache"
def fetch(path):
    f = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(f):
        d = open(f, "rb").read(); return None if d == b"__404__" else d
    try:
        d = urllib.request.urlopen(BASE + path, timeout=60).read()
    except Exception:
        d = None
    os.makedirs(CACHE, exist_ok=True); open(f, "wb").write(d if d is not None else b"__404__")
    return d
def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ""))
        else: out.append((1 if p.lower() not in ("alpha","beta","rc") else 0, 0, p))
    return out
def path(g, a, v, ext): return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
NS = "{http://maven.apache.org/POM/4.0.0}"
def pom_info(g, a, v, depth=0):
    d = fetch(path(g, a, v, "pom"))
    if d is None: return None
    root = ET.fromstring(d)
    def t(e, n):
        x = e.find(NS + n); return x.text.strip() if x is not None and x.text else None
    props, mgmt = {}, {}
    par = root.find(NS + "parent")
    if par is not None and depth < 6:
        pi = pom_info(t(par, "groupId"), t(par, "artifactId"), t(par, "version"), depth + 1)
        if pi: props.update(pi["props"]); mgmt.update(pi["mgmt"])
    props["project.version"] = v; props["project.groupId"] = g; props["pom.version"] = v
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        for _ in range(5):
            if s and "${" in s: s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for dep in dm.iter(NS + "dependency"):
            dg, da, dv = sub(t(dep, "groupId")), sub(t(dep, "artifactId")), sub(t(dep, "version"))
            if t(dep, "scope") == "import":
                bi = pom_info(dg, da, dv, depth + 1)
                if bi: mgmt.update({k: x for k, x in bi["mgmt"].items() if k not in mgmt})
            else: mgmt[(dg, da)] = dv
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for dep in de.findall(NS + "dependency"):
            sc = t(dep, "scope") or "compile"
            if sc not in ("compile", "runtime") or t(dep, "optional") == "true": continue
            dg, da = sub(t(dep, "groupId")), sub(t(dep, "artifactId"))
            dv = sub(t(dep, "version")) or mgmt.get((dg, da))
            if dv and dv.startswith("["): dv = dv.strip("[]()").split(",")[0]
            deps.append((dg, da, dv))
    return {"props": props, "mgmt": mgmt, "deps": deps, "packaging": t(root, "packaging") or "jar"}
def module_info(g, a, v):
    d = fetch(path(g, a, v, "module"))
    if d is None: return None
    try: m = json.loads(d)
    except Exception: return None
    vs = m.get("variants", [])
    def score(var):
        at = var.get("attributes", {})
        s = 0
        if at.get("org.gradle.usage") == "java-runtime": s += 1
        elif at.get("org.gradle.usage") == "java-api": s += 0.5
        else: return -1
        if at.get("org.gradle.category", "library") != "library": return -1
        pt = at.get("org.jetbrains.kotlin.platform.type")
        if pt == "androidJvm": s += 10
        elif pt == "jvm": s += 5
        elif pt is None: s += 6
        else: return -1
        if at.get("org.gradle.jvm.environment") == "android": s += 2
        if at.get("org.gradle.jvm.environment") == "standard-jvm": s += 1
        if "docs" in var.get("name","").lower() or "sources" in var.get("name","").lower(): return -1
        if "test" in var.get("name","").lower(): return -1
        return s
    best = max(vs, key=score, default=None)
    if best is None or score(best) < 0: return None
    if "available-at" in best:
        x = best["available-at"]; return {"redirect": (x["group"], x["module"], x["version"])}
    deps = []
    for dep in best.get("dependencies", []):
        ver = dep.get("version", {})
        dv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
        if dep.get("attributes", {}).get("org.gradle.category") == "platform": continue
        deps.append((dep["group"], dep["module"], dv))
    files = best.get("files", [])
    typ = "aar" if any(f["name"].endswith(".aar") for f in files) else ("jar" if files else "pom")
    return {"deps": deps, "type": typ}
def available(g, a, v):
    d = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml")
    if not d: return None
    vs = [x for x in re.findall(r"<version>([^<]+)</version>", d.decode()) if not re.search(r"alpha|beta|rc|dev|eap", x, re.I)]
    if not vs: return None
    up = sorted([x for x in vs if vs and vkey(x) >= vkey(v)], key=vkey)
    return up[0] if up else sorted(vs, key=vkey)[-1]
PIN = dict(x.split("=") for x in os.environ.get("PIN", "").split(",") if x)
def pinned(g, a, v):
    for k, pv in PIN.items():
        if g == k or (k.endswith("*") and g.startswith(k[:-1])): return pv
    return v
DROPG = [x for x in os.environ.get("DROPG", "").split(",") if x]
EXCLUDE = set(x for x in os.environ.get("EXCLUDE", "").split(",") if x)
def main():
    roots = [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    forced = {}
    for r in roots:
        g, a, v = r.split(":")[:3]; forced[(g, a)] = v
    best, typ, queue, seen = {}, {}, [tuple(r.split(":")[:3]) for r in roots], set()
    while queue:
        nxt = []
        todo = [q for q in queue if q not in seen and q[2]]
        for q in todo: seen.add(q)
        def work(q):
            g, a, v = q
            mi = module_info(g, a, v)
            if mi and "redirect" in mi: return q, "redirect", [mi["redirect"]]
            if mi: return q, mi["type"], mi["deps"]
            pi = pom_info(g, a, v)
            if pi is None:
                alt = available(g, a, v)
                if alt and alt != v: return q, "redirect", [(g, a, alt)]
                return q, "missing", []
            return q, ("aar" if pi["packaging"] == "aar" else ("pom" if pi["packaging"] == "pom" else "jar")), pi["deps"]
        with cf.ThreadPoolExecutor(16) as ex:
            for q, t, deps in ex.map(work, todo):
                g, a, v = q
                if (g + ":" + a) in EXCLUDE: continue
                if t != "redirect":
                    k = (g, a)
                    if k in forced: v = forced[k]
                    if k not in best or vkey(v) > vkey(best[k]): best[k] = v; typ[k] = t
                for d in deps:
                    d = (d[0], d[1], pinned(*d) if d[2] or pinned(d[0], d[1], None) else d[2])
                    if d[2] is None: print("# noversion", d, "from", q, file=sys.stderr); continue
                    if (d[0] + ":" + d[1]) in EXCLUDE: continue
                    nxt.append(d)
        queue = nxt
    # re-query types for chosen versions
    for (g, a), v in sorted(best.items()):
        t = typ[(g, a)]
        if (g, a + "-android") in best or (g, a + "-jvm") in best: continue
        if any(g.startswith(x) for x in DROPG): continue
        print(f"{g}:{a}:{v}:{t}")
main()
