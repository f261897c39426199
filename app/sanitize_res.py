#!/usr/bin/env python3
"""Rewrites a copy of the AARs' res/ into the forms that Debian's aapt (v1, Android 10) reads:
<id> and <macro> values, fonts declared in values, fractions written as dimensions, android: attributes given a format again, and
attributes newer than Android 10, resource folders for Android 11 and later, and ids that layouts name before they declare them. Usage: sanitize_res.py DIR..."""
import os, re, shutil, sys

NEWER = r"(lStar|fontVariationSettings|ttcIndex|fontProviderSystemFontFamily|dialogCornerRadius|windowSplashScreen\w*|windowLayoutInDisplayCutoutMode|enforce\w*Contrast|preferKeepClear|requireDeviceScreenOn|allowClearUserDataOnFailedRestore|windowBlurBehind\w*|windowBackgroundBlurRadius|accessibilityDataSensitive|focusedByDefault|autoHandwritingEnabled|handwritingBoundsOffset\w*|lineBreak\w*|windowElegantTextHeight)"

for top in sys.argv[1:]:
    for d, dirs, _ in os.walk(top):
        for sub in list(dirs):
            level = re.search(r"-v(\d+)$", sub)
            if level and int(level.group(1)) > 29:
                shutil.rmtree(os.path.join(d, sub)); dirs.remove(sub)
    files = [os.path.join(d, f) for d, _, fs in os.walk(top) for f in fs if f.endswith(".xml")]
    macros, fractions = {}, set()
    for path in files:
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
        fractions.update(re.findall(r'<dimen name="([^"]+)">\d+%</dimen>', text))
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', new)
        if "/layout" in path:
            new = new.replace('"@id/', '"@+id/')
        if "/values" in path:
            new = re.sub(r'<font name="[^"]+">[^<]*</font>', "", new)
        new = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>', r'<fraction name="\1">\2%</fraction>', new)
        new = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r"\1\2", new)
        new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<item name="android:' + NEWER + r'"[^>]*>[^<]*</item>', "", new)
        new = re.sub(r'<item name="android:' + NEWER + r'"[^>]*/>', "", new)
        new = re.sub(r'\s+android:' + NEWER + r'="[^"]*"', "", new)
        new = re.sub(r'<attr name="android:' + NEWER + r'"\s*/>', "", new)
        for name, value in macros.items():
            new = new.replace("@macro/" + name + "<", value + "<").replace("@macro/" + name + '"', value + '"')
        for name in fractions:
            new = new.replace("@dimen/" + name + "<", "@fraction/" + name + "<").replace("@dimen/" + name + '"', "@fraction/" + name + '"')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
