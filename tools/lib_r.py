#!/usr/bin/env python3
"""lib_r.py APP_R_TXT OUT_DIR AAR_RES_DIR: writes the R classes from aapt's R.txt (final values).

- our packages (the manifest's, each that has a committed R.java, each whose R the sources import or name,
  each whose files use R unqualified): the app's full symbol set;
- navigation graphs: aapt 1 has no navigation type, so they are res/xml files and R.navigation.X = R.xml.X;
- each library package (package= of an AAR manifest with a non-empty R.txt): the library's own symbols.
A file is rewritten only when its text changes, so javac skips unchanged R classes."""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TYPES = 'anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|transition|xml'


def read_txt(path):
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out.setdefault(parts[1], {})[parts[2]] = (parts[0], parts[3].strip())
    return out


def our_packages():
    pkgs = {re.search(r'package="([\w.]+)"', open(os.path.join(ROOT, 'src/main/AndroidManifest.xml')).read()).group(1)}
    imp = re.compile(r'^import\s+([\w.]+)\.R(?:\.\w+)*\s*;?\s*$', re.M)
    fq = re.compile(r'(?<![\w.])((?:[a-z]\w*\.)+)R\.(?:%s)\b' % TYPES)
    bare = re.compile(r'(?<![\w.])R\.(?:%s)\b' % TYPES)
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                s = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
                if f == 'R.java' and m:
                    pkgs.add(m.group(1))
                    continue
                found = imp.findall(s)
                pkgs.update(found)
                pkgs.update(p[:-1] for p in fq.findall(s) if not p.startswith(('android.', 'java.')))
                if not found and m and bare.search(s):
                    pkgs.add(m.group(1))
    return pkgs


def java(pkg, table):
    out = [f'package {pkg};\n\n@SuppressWarnings("all")\npublic final class R {{\n  private R() {{}}\n']
    for typ in sorted(table):
        fields = []
        for name, (kind, value) in sorted(table[typ].items()):
            fields.append(f'  public static final int[] {name} = {value};\n' if kind == 'int[]'
                          else f'  public static final int {name} = {value};\n')
        out.append(f'  public static final class {typ} {{\n  private {typ}() {{}}\n' + ''.join(fields) + '  }\n')
    return ''.join(out) + '}\n'


def write(out_dir, pkg, text):
    path = os.path.join(out_dir, *pkg.split('.'), 'R.java')
    if os.path.exists(path) and open(path).read() == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(text)


def main(app_txt, out_dir, aar_res):
    app = read_txt(app_txt)
    xml_dir = os.path.join(ROOT, 'src/main/res/xml')
    for f in sorted(os.listdir(xml_dir)) if os.path.isdir(xml_dir) else []:
        if re.search(r'^\s*(<\?xml[^>]*>\s*)?(<!--.*?-->\s*)*<navigation\b', open(os.path.join(xml_dir, f)).read(), re.S):
            app.setdefault('navigation', {})[f[:-4]] = app['xml'][f[:-4]]
    wanted = {}
    for pkg in our_packages():
        wanted[pkg] = app
    missing = 0
    for d in sorted(os.listdir(aar_res)) if os.path.isdir(aar_res) else []:
        txt, man = os.path.join(aar_res, d, 'R.txt'), os.path.join(aar_res, d, 'AndroidManifest.xml')
        if not (os.path.isfile(txt) and os.path.getsize(txt) and os.path.isfile(man)):
            continue
        pkg = re.search(r'package="([\w.]+)"', open(man).read()).group(1)
        if pkg in wanted and wanted[pkg] is app:
            continue
        table = wanted.setdefault(pkg, {})
        for typ, names in read_txt(txt).items():
            for name in names:
                if name in app.get(typ, {}):
                    table.setdefault(typ, {})[name] = app[typ][name]
                else:
                    missing += 1
    keep = set()
    for pkg, table in wanted.items():
        write(out_dir, pkg, java(pkg, table))
        keep.add(os.path.join(out_dir, *pkg.split('.'), 'R.java'))
    for d, _, files in os.walk(out_dir):
        for f in files:
            if os.path.join(d, f) not in keep:
                os.remove(os.path.join(d, f))
    print(f'lib_r: {len(wanted)} R classes ({sum(t is app for t in wanted.values())} with the app symbols); '
          f'{missing} library symbols not in the app R.txt')


if __name__ == '__main__':
    main(*sys.argv[1:4])
