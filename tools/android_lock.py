#!/usr/bin/env python3
"""Writes the android-lock block of pom.xml from android-deps.txt (run it again when the seeds change).

Seed lines:  main G:A:V | test G:A:V | bom G:A:V (every entry becomes a pin) | pin G:A:V (A may be *) |
skip G:A (a glob: never followed)
Resolution has Gradle's semantics: the highest version asked for wins, [x] / [x,y] mean x, compile and runtime
scopes are followed, optional and test ones are not; a pin overrides. POMs are fetched with Maven itself.
Each locked artifact is written with its packaging (aar or jar) and no transitive dependencies.
"""
import fnmatch, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.environ.get('MAVEN_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP = {'org.jetbrains.kotlin:kotlin-stdlib-common'}
QUAL = {'dev': 0, 'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'milestone': 3, 'm': 3, 'rc': 4, 'cr': 4, 'snapshot': 5}


def vkey(v):
    out = []
    for p in re.split(r'[.\-_+]', v):
        out.append((2, int(p), '') if p.isdigit() else (0, QUAL.get(p.lower(), 6), p))
    return out


def vmax(a, b):
    ka, kb = vkey(a), vkey(b)
    for x, y in zip(ka, kb):
        if x != y:
            return a if x > y else b
    rest_a, rest_b = ka[len(kb):], kb[len(ka):]
    if rest_a:
        return a if rest_a[0][0] == 2 else b
    if rest_b:
        return b if rest_b[0][0] == 2 else a
    return a


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')


def fetch(coords, strict=True):
    """Downloads the POMs of coords with Maven, one batch per round (no two versions of one g:a in a batch)."""
    coords = sorted(c for c in set(coords) if not os.path.exists(pom_path(*c)))
    while coords:
        batch, seen, rest = [], set(), []
        for c in coords:
            (rest if c[:2] in seen else batch).append(c)
            seen.add(c[:2])
        coords = rest
        deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                       '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                       for g, a, v in batch)
        with tempfile.TemporaryDirectory() as d:
            with open(os.path.join(d, 'pom.xml'), 'w') as f:
                f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>lock</groupId>'
                        f'<artifactId>lock</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
            r = subprocess.run(['mvn', '-B', '-q', 'dependency:resolve', '-f', os.path.join(d, 'pom.xml')], capture_output=True, text=True)
        missing = [c for c in batch if not os.path.exists(pom_path(*c))]
        if missing and strict:
            sys.exit('could not fetch POMs: ' + ' '.join(':'.join(c) for c in missing) + '\n' + r.stdout[-3000:])


class Pom:
    cache = {}

    @classmethod
    def get(cls, g, a, v):
        key = (g, a, v)
        if key not in cls.cache:
            fetch([key])
            cls.cache[key] = Pom(g, a, v)
        return cls.cache[key]

    def __init__(self, g, a, v):
        root = ET.parse(pom_path(g, a, v)).getroot()
        for el in root.iter():
            el.tag = el.tag.replace(NS, '')
        self.text = open(pom_path(g, a, v), encoding='utf-8', errors='replace').read()
        self.packaging = root.findtext('packaging', 'jar').strip()
        parent = root.find('parent')
        self.parent = Pom.get(parent.findtext('groupId').strip(), parent.findtext('artifactId').strip(),
                              parent.findtext('version').strip()) if parent is not None else None
        self.props = dict(self.parent.props) if self.parent else {}
        self.props.update({'project.groupId': g, 'project.version': v, 'version': v, 'project.artifactId': a,
                           'pom.version': v, 'groupId': g})
        if self.parent:
            self.props['project.parent.version'] = self.parent.props['project.version']
        for p in root.find('properties') if root.find('properties') is not None else []:
            self.props[p.tag] = (p.text or '').strip()
        self.managed = dict(self.parent.managed) if self.parent else {}
        for d in root.findall('dependencyManagement/dependencies/dependency'):
            dg, da, dv = (self.sub(d.findtext(k, '')) for k in ('groupId', 'artifactId', 'version'))
            if d.findtext('scope', '').strip() == 'import':
                fetch([(dg, da, plain(dv))], strict=False)  # an unserved BOM only loses its versions
                if os.path.exists(pom_path(dg, da, plain(dv))):
                    self.managed.update(Pom.get(dg, da, plain(dv)).managed)
            else:
                self.managed.setdefault((dg, da), dv)
        self.deps = []
        for d in root.findall('dependencies/dependency'):
            scope = d.findtext('scope', 'compile').strip()
            if scope not in ('compile', 'runtime') or d.findtext('optional', 'false').strip() == 'true':
                continue
            dg, da = self.sub(d.findtext('groupId', '')), self.sub(d.findtext('artifactId', ''))
            dv = self.sub(d.findtext('version', '')) or self.managed.get((dg, da), '')
            if dv:
                self.deps.append((dg, da, plain(dv)))

    def sub(self, s):
        s = (s or '').strip()
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def plain(v):
    """[1.7.0] / [1.7.0,1.7.0] / [1.0,2.0) -> the first version named."""
    m = re.match(r'^[\[(]\s*([^,\])]*)', v)
    return m.group(1).strip() if m else v


def main():
    seeds, pins, skip = [], {}, set(SKIP)
    for line in open(os.path.join(ROOT, 'android-deps.txt')):
        line = line.split('#')[0].split()
        if not line:
            continue
        kind, coord = line[0], line[1].split(':')
        if kind == 'skip':
            skip.add(':'.join(coord[:2]))
        elif kind == 'bom':
            for (g, a), v in Pom.get(*coord).managed.items():
                pins.setdefault((g, a), plain(v))
        elif kind == 'pin':
            pins[(coord[0], coord[1])] = coord[2]
        else:
            seeds.append((kind, coord[0], coord[1], coord[2]))
    pom_text = open(os.path.join(ROOT, 'pom.xml')).read()
    outside = re.sub(r'<!-- BEGIN android-lock.*?<!-- END android-lock -->', '', pom_text, flags=re.S)
    for g, a in re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', outside):
        skip.add(f'{g}:{a}')  # declared by hand in pom.xml
    group_pins = {g: v for (g, a), v in pins.items() if a == '*'}

    def pinned(g, a, v):
        return pins.get((g, a)) or group_pins.get(g) or v

    sel = {}
    while True:
        new, reach, frontier = {}, {}, []
        for kind, g, a, v in seeds:
            new[(g, a)] = vmax(new.get((g, a), v), v)
            frontier.append((kind, g, a))
        while frontier:
            frontier = [(k, g, a) for k, g, a in frontier if reach.get((g, a)) not in (k, 'main')]
            ver = lambda g, a: pinned(g, a, sel.get((g, a)) or new[(g, a)])
            fetch([(g, a, ver(g, a)) for _, g, a in frontier])
            nxt = []
            for kind, g, a in frontier:
                if reach.get((g, a)) in (kind, 'main'):
                    continue
                reach[(g, a)] = kind
                for dg, da, dv in Pom.get(g, a, ver(g, a)).deps:
                    if not any(fnmatch.fnmatchcase(f'{dg}:{da}', p) for p in skip):
                        new[(dg, da)] = vmax(new.get((dg, da), dv), dv)
                        nxt.append((kind, dg, da))
            frontier = nxt
        new = {k: pinned(*k, v) for k, v in new.items() if k in reach}
        if new == sel:
            break
        sel = new

    lines, groups = [], {}
    for (g, a), v in sorted(sel.items()):
        pom = Pom.get(g, a, v)
        if pom.packaging == 'pom':
            continue
        kmp_root = 'published-with-gradle-metadata' in pom.text and any(
            dg == g and da in (a + '-jvm', a + '-android') for dg, da, _ in pom.deps)
        if kmp_root and pom.packaging != 'aar':
            continue
        typ = 'aar' if pom.packaging == 'aar' else 'jar'
        groups.setdefault(g, set()).add(v)
        scope = '<scope>test</scope>' if reach[(g, a)] == 'test' else ''
        lines.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{typ}</type>{scope}'
                     '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    for g, vs in sorted(groups.items()):
        if len(vs) > 1 and g.startswith('androidx.'):
            print(f'note: mixed versions in {g}: {" ".join(sorted(vs, key=vkey))}')
    begin = '<!-- BEGIN android-lock: generated by tools/android_lock.py from android-deps.txt; do not edit -->'
    end = '<!-- END android-lock -->'
    pom_file = os.path.join(ROOT, 'pom.xml')
    text = open(pom_file).read()
    i, j = text.index(begin), text.index(end)
    indent = '    '
    text = text[:i] + begin + '\n' + ''.join(indent + l + '\n' for l in lines) + indent + text[j:]
    open(pom_file, 'w').write(text)
    print(f'{len(lines)} artifacts locked ({sum("<type>aar" in l for l in lines)} AARs)')


if __name__ == '__main__':
    main()
