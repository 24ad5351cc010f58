#!/usr/bin/env python3
"""Hard-links every file of src/main/java and stubs/ that no glob of build-exclude.txt matches into DEST.

Globs are paths from the repository root: ** matches across folders, * and ? within one name.
Prints each glob that matches nothing (a stale line to delete)."""
import os, re, shutil, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def regex(glob):
    out, i = '', 0
    while i < len(glob):
        if glob.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif glob.startswith('**', i):
            out, i = out + '.*', i + 2
        elif glob[i] == '*':
            out, i = out + '[^/]*', i + 1
        elif glob[i] == '?':
            out, i = out + '[^/]', i + 1
        else:
            out, i = out + re.escape(glob[i]), i + 1
    return re.compile(out + r'\Z')


def main(dest):
    globs = [l.split('#')[0].strip() for l in open(os.path.join(ROOT, 'build-exclude.txt'))]
    globs = [(g, regex(g)) for g in globs if g]
    used, staged, excluded = set(), 0, 0
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                path = os.path.relpath(os.path.join(d, f), ROOT)
                hit = [g for g, r in globs if r.match(path)]
                if hit:
                    used.update(hit)
                    excluded += 1
                    continue
                target = os.path.join(dest, os.path.relpath(path, top))
                if os.path.exists(target):
                    sys.exit(f'stage_sources: {path} stands twice (src/main/java and stubs/)')
                os.makedirs(os.path.dirname(target), exist_ok=True)
                try:
                    os.link(os.path.join(ROOT, path), target)
                except OSError:
                    shutil.copy2(os.path.join(ROOT, path), target)
                staged += 1
    for g, _ in globs:
        if g not in used:
            print(f'stage_sources: build-exclude.txt line matches nothing: {g}')
    print(f'stage_sources: {staged} files staged, {excluded} excluded')


if __name__ == '__main__':
    main(sys.argv[1])
