#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in $1/aar-files: classes (and any libs/*.jar) into
# $1/classes, everything else into $1/aar/<name>/. Then rewrites the three things in library
# resources that Debian's aapt (v10) can't read, and lists each library's package for R.
set -euo pipefail
target=$1
cd "$target"
rm -rf aar && mkdir -p aar classes
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "aar/$n" && unzip -qo "$f" -d "aar/$n"
  [ -f "aar/$n/classes.jar" ] && unzip -qo "aar/$n/classes.jar" -d classes
  for j in "aar/$n"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
done
python3 - <<'PY'
import os, re, glob
pkgs = []
for lib in sorted(glob.glob('aar/*')):
    man = os.path.join(lib, 'AndroidManifest.xml')
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man).read())
        if m: pkgs.append(m.group(1))
    res = os.path.join(lib, 'res')
    if not os.path.isdir(res): continue
    defined, used = set(), set()
    for path in glob.glob(res + '/**/*.xml', recursive=True):
        s = open(path, encoding='utf-8').read(); o = s
        if '/values' in path:
            # <id name="x"/> -> <item type="id" name="x"/>
            s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            # format= on an android: attribute inside a declare-styleable
            s = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
            defined |= set(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', s))
        used |= set(re.findall(r'(?<![\w:])@id/([\w.]+)', s))
        if s != o: open(path, 'w', encoding='utf-8').write(s)
    missing = sorted(used - defined)
    if missing:
        os.makedirs(res + '/values', exist_ok=True)
        with open(res + '/values/aapt-ids.xml', 'w') as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            out.writelines(f'    <item type="id" name="{i}"/>\n' for i in missing)
            out.write('</resources>\n')
open('aar/packages.txt', 'w').write('\n'.join(sorted(set(pkgs))) + '\n')
PY
