#!/usr/bin/env python3
"""aar_res_fix.py DIR: rewrites the AAR res copies in DIR/<aar>/res so that Debian's aapt 1 links them.

1. <macro> (aapt2 only): removed, each @macro/x replaced by its value;
2. <id name="x"/> -> <item type="id" name="x"/>;
3. format= dropped on <attr name="android:..."> (already defined by the framework);
4. @id/x in non-values XML -> @+id/x (used before it is declared);
5. <dimen>30%</dimen> -> <item type="dimen" format="fraction">;
6. folders with an API level of 30 or more (-v30, -v31...) deleted (aapt 1 knows the framework of API 29 only);
7. <font name="x">@font/y</font> in values -> <item type="font" ...>;
8. android:lStar (API 31) -> a local attr android_lStar, defined once in DIR/_aapt1_compat/values;
9. a resource that only a deleted -v30+ folder defined gets a plain placeholder there (library code reads its R field)."""
import os, re, shutil, sys

NEW_ATTRS = {'lStar'}


VALUE = re.compile(r'<(color|dimen|bool|integer|string|style|drawable)\s+name="([^"]+)"|<item\s+[^>]*?type="(\w+)"[^>]*?name="([^"]+)"'
                   r'|<item\s+[^>]*?name="([^"]+)"[^>]*?type="(\w+)"')
PLACEHOLDER = {'color': '<color name="{}">#FF808080</color>', 'dimen': '<dimen name="{}">0dp</dimen>',
               'bool': '<bool name="{}">false</bool>', 'integer': '<integer name="{}">0</integer>',
               'string': '<string name="{}"></string>', 'style': '<style name="{}"/>',
               'drawable': '<drawable name="{}">#00000000</drawable>'}


def defined(res_dir):
    """(type, name) of each resource a res/<dir> defines."""
    kind, out = res_dir.rsplit('/', 1)[-1].split('-')[0], set()
    for f in os.listdir(res_dir):
        if kind != 'values':
            out.add((kind, f.split('.')[0]))
        elif f.endswith('.xml'):
            for m in VALUE.finditer(open(os.path.join(res_dir, f), encoding='utf-8').read()):
                t, n = (m.group(1), m.group(2)) if m.group(1) else (m.group(3), m.group(4)) if m.group(3) else (m.group(6), m.group(5))
                out.add((t, n.replace('.', '_')))
    return out


def main(top):
    macros, files, dropped, kept = {}, [], set(), set()
    for aar in sorted(os.listdir(top)):
        res = os.path.join(top, aar, 'res')
        if not os.path.isdir(res):
            continue
        for d in sorted(os.listdir(res)):
            m = re.search(r'-v(\d+)$', d)
            if m and int(m.group(1)) >= 30:
                dropped |= defined(os.path.join(res, d))
                shutil.rmtree(os.path.join(res, d))
                continue
            kept |= defined(os.path.join(res, d))
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith('.xml'):
                    files.append((d, os.path.join(res, d, f)))
    texts = {}
    for d, path in files:
        s = open(path, encoding='utf-8').read()
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
            macros[m.group(1)] = m.group(2).strip()
        texts[path] = s
    used_new = False
    for d, path in files:
        s = o = texts[path]
        s = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S)
        for _ in range(3):
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        if d.startswith('values'):
            s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', s)
            s = re.sub(r'<font\s+name="([^"]+)"\s*>([^<]*)</font>', r'<item type="font" name="\1">\2</item>', s)
            s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        else:
            s = s.replace('"@id/', '"@+id/')
        for a in NEW_ATTRS:
            if f'android:{a}' in s:
                used_new = True
                s = s.replace(f'<attr name="android:{a}"', f'<attr name="android_{a}"')
                s = re.sub(rf'<item name="android:{a}">.*?</item>', '', s, flags=re.S)
                s = re.sub(rf'\s+android:{a}="[^"]*"', '', s)
        if s != o:
            open(path, 'w', encoding='utf-8').write(s)
    compat = os.path.join(top, '_aapt1_compat', 'values')
    os.makedirs(compat, exist_ok=True)
    attrs = ''.join(f'  <attr name="android_{a}" format="float"/>\n' for a in sorted(NEW_ATTRS)) if used_new else ''
    kept_names = {(t, n.replace('.', '_')) for t, n in kept}
    places = ''.join('  ' + PLACEHOLDER[t].format(n) + '\n' for t, n in sorted(dropped - kept_names) if t in PLACEHOLDER)
    open(os.path.join(compat, 'values.xml'), 'w').write(f'<resources>\n{attrs}{places}</resources>\n')


if __name__ == '__main__':
    main(sys.argv[1])
