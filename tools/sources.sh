#!/bin/bash
# Lays out the sources to compile as symbolic links: the given source dirs (default src/main/java and
# stubs/src/main/java), less every path named in left-out.txt (first column; '#' starts a comment).
# usage: sources.sh <repo root> <out dir> [<left-out list> [<source dir>...]]
set -euo pipefail
root=$(cd "$1" && pwd); out=$2; list=${3:-$root/left-out.txt}
shift $(( $# < 3 ? $# : 3 ))
dirs=("$@"); [ ${#dirs[@]} -gt 0 ] || dirs=(src/main/java stubs/src/main/java)
rm -rf "$out"; mkdir -p "$out"
{ grep -v '^#' "$list" || true; } | cut -f1 | sed '/^$/d' | sort -u > "$out.left-out"
cd "$root"
for dir in "${dirs[@]}"; do
  [ -d "$dir" ] || continue
  find "$dir" -type f \( -name '*.java' -o -name '*.kt' \) | sort | comm -23 - "$out.left-out" | while read -r f; do
    rel=${f#"$dir"/}
    mkdir -p "$out/$(dirname "$rel")"
    ln -s "$root/$f" "$out/$rel"
  done
done
echo "sources: $(find "$out" -type l | wc -l) files ($(wc -l < "$out.left-out") left out)"
