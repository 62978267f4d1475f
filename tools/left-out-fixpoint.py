#!/usr/bin/env python3
# Makes left-out.txt: repeats the app's compile, adding every file with an error (and every file that imports a
# left-out one) to the list, until the build passes. Start from an empty list to find everything that compiles.
# usage (from the repo root, after `mvn -q install -N` and an aar-deps install):
#   ROOT=. BD=/tmp/b-fix python3 tools/left-out-fixpoint.py START_LIST OUT_LIST [extra mvn -D args...]
import subprocess, re, os, sys
root=os.path.abspath(os.environ.get('ROOT','.')); bd=os.environ.get('BD','/tmp/b-fix')
start, outp = sys.argv[1], sys.argv[2]; extra = sys.argv[3:]
lines = [l for l in open(start).read().splitlines()]
out = set(l.split('\t')[0] for l in lines if l and not l.startswith('#'))
body = [l for l in lines]
def fq2file(fq):
    parts = fq.split('.')
    for i in range(len(parts), 0, -1):
        rel = '/'.join(parts[:i])
        for base in ('src/main/java', 'stubs/src/main/java'):
            for ext in ('.kt', '.java'):
                if os.path.exists(f'{root}/{base}/{rel}{ext}'): return f'{base}/{rel}{ext}'
    # search package dir for a declaration
    for i in range(len(parts)-1, 0, -1):
        d = '/'.join(parts[:i]); name = parts[i]
        for base in ('src/main/java', 'stubs/src/main/java'):
            p = f'{root}/{base}/{d}'
            if os.path.isdir(p):
                for f in os.listdir(p):
                    if f.endswith(('.kt','.java')) and re.search(r'\b(class|interface|object)\s+'+re.escape(name)+r'\b', open(f'{p}/{f}', errors='ignore').read()):
                        return f'{base}/{d}/{f}'
    return None
def rel2file(rel):
    for base in ('src/main/java', 'stubs/src/main/java'):
        if os.path.exists(f'{root}/{base}/{rel}'): return f'{base}/{rel}'
    return None
# import closure: a file that imports a class of a left-out file is left out too
pkg_re = re.compile(r'^\s*package\s+([\w.]+)', re.M)
imp_re = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)', re.M)
allfiles = {}
for base in ('src/main/java', 'stubs/src/main/java'):
    for dp, dn, fn in os.walk(f'{root}/{base}'):
        for f in fn:
            if f.endswith(('.kt', '.java')):
                rel = os.path.relpath(f'{dp}/{f}', root)
                allfiles[rel] = open(f'{root}/{rel}', errors='ignore').read()
fq = {}
for rel, txt in allfiles.items():
    m = pkg_re.search(txt)
    stem = os.path.basename(rel).rsplit('.', 1)[0]
    if m and '.' not in stem: fq[m.group(1) + '.' + stem] = rel
deps = {rel: set(fq[i] for i in imp_re.findall(txt) if i in fq) | set(fq[i.rsplit('.',1)[0]] for i in imp_re.findall(txt) if i.rsplit('.',1)[0] in fq) for rel, txt in allfiles.items()}
def close(out):
    changed = True
    while changed:
        changed = False
        for rel, d in deps.items():
            if rel not in out and d & out:
                out.add(rel); changed = True
    return out
it = 0
while True:
    out = close(out)
    it += 1
    lo = f'{bd}-lo-{it}.txt'
    open(lo,'w').write('#\n' + ''.join(f'{p}\tx\n' for p in sorted(out)))
    r = subprocess.run(['mvn','-B','-q','-o','-pl','app','compile',f'-Dapp.build.dir={bd}',f'-Dleft.out={lo}']+extra, cwd=root, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(f'{bd}-{it}.log','w').write(log)
    if r.returncode == 0:
        print(f'iter {it}: PASS with {len(out)} left out'); break
    bad = set()
    for m in re.finditer(re.escape(bd) + r'/src/([^:\s\]]+\.(?:kt|java))', log):
        f = rel2file(m.group(1))
        if f: bad.add(f)
    for m in re.finditer(r'class ([\w.$]+), unresolved supertypes', log):
        f = fq2file(m.group(1).split('$')[0])
        if f: bad.add(f)
    bad -= out
    print(f'iter {it}: rc={r.returncode}, {len(bad)} new failing files, {len(out)} out', flush=True)
    if not bad:
        print('no file identified; see', f'{bd}-{it}.log'); sys.exit(1)
    out |= bad
# write: keep original reasons for first-commit files
git = lambda *a: subprocess.run(['git', *a], cwd=root, capture_output=True, text=True, check=True).stdout
first = set(git('ls-tree', '-r', '--name-only', git('rev-list', '--max-parents=0', 'HEAD').split()[-1]).split())
with open(outp,'w') as f:
    f.write('# First-commit files not yet in the build: path<TAB>reason. Only shrinks; tools/sources.sh reads it.\n')
    for p in sorted(x for x in out if os.path.exists(f'{root}/{x}')):
        f.write(f'{p}\t{"not yet compiled" if p in first else "new, not yet compiled"}\n')
print('written', outp)
