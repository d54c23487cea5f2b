#!/usr/bin/env python3
"""Gives each generated R.java the styleable entry that aapt v1 can't make: android:lStar (API 31) in
ColorStateListItem, which androidx.core reads as R.styleable.ColorStateListItem_android_lStar. The
attribute's id (the SDK's android.R.attr.lStar) goes into the array in sorted place, as aapt would put
it, and the indexes after it move up by one. The color lists themselves lost the attribute (fixres.py),
so the inflater finds no value for it and keeps its default.
"""
import os
import re
import sys

L_STAR = 0x01010647

for folder, _, files in os.walk(sys.argv[1]):
    if 'R.java' not in files:
        continue
    path = os.path.join(folder, 'R.java')
    text = open(path, encoding='utf-8').read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    at = sum(1 for i in ids if i < L_STAR)
    ids.insert(at, L_STAR)
    array = m.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        }'
    text = text[:m.start()] + array + text[m.end():]
    text = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                  lambda n: n.group(1) + str(int(n.group(2)) + (1 if int(n.group(2)) >= at else 0)) + ';', text)
    text = text.replace(array, array + ';\n        public static final int ColorStateListItem_android_lStar = %d' % at, 1)
    with open(path, 'w', encoding='utf-8') as fh:
        fh.write(text)
