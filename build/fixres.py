#!/usr/bin/env python3
"""Rewrites a library's unpacked res/ folder in place so that Debian's aapt (v1) reads it.

aapt v1 predates some things newer AAR resources use; each rewrite keeps the resource's meaning:
- folders qualified -v31 and newer go (this framework-res lacks @android:color/system_*);
- android:lStar (API 31) goes, as attr and as attribute;
- <id name="x"/> becomes <item type="id" name="x"/>; values-level <font> becomes <item type="font">;
- <macro>s are inlined where they are referenced;
- format= goes from android: attrs inside a styleable; a repeated <attr> in one styleable goes;
- <dimen>30%</dimen> becomes a fraction item, and its references @fraction/;
- @id/x in layouts becomes @+id/x (forward references).
"""
import os
import re
import shutil
import sys

res = sys.argv[1]

for name in os.listdir(res):
    m = re.search(r'-v(\d+)(-|$)', name)
    if m and int(m.group(1)) >= 31:
        shutil.rmtree(os.path.join(res, name))

macros = {}
fractions = set()
for folder in sorted(os.listdir(res)):
    for f in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, f)
        if folder.startswith('values') and f.endswith('.xml'):
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            fractions.update(re.findall(r'<dimen name="([^"]+)"\s*>[^<]*%</dimen>', text))


def inline(text):
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return re.sub(r'@dimen/([A-Za-z0-9_.]+)',
                  lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), text)


def fix_styleables(text):
    def one(m):
        seen = set()

        def attr(a):
            n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if n in seen:
                return ''
            seen.add(n)
            if n.startswith('android:'):
                return re.sub(r'\s+format="[^"]*"', '', a.group(0))
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', attr, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', one, text, flags=re.S)


for folder in os.listdir(res):
    for f in os.listdir(os.path.join(res, folder)):
        path = os.path.join(res, folder, f)
        if not f.endswith('.xml'):
            continue
        with open(path, encoding='utf-8') as fh:
            text = fh.read()
        new = text.replace('<attr name="android:lStar"/>', '')
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        new = inline(new)
        if folder.startswith('values'):
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<font name="([^"]+)"\s*>([^<]*)</font>', r'<item type="font" name="\1">\2</item>', new)
            new = re.sub(r'<dimen name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="fraction" name="\1">\2</item>', new)
            new = fix_styleables(new)
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            with open(path, 'w', encoding='utf-8') as fh:
                fh.write(new)
