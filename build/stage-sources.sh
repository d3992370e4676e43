#!/usr/bin/env bash
# Builds the source tree that the compilers read, target/staged-src: every file of src/main/java
# but those listed in build/staging/*.txt (not yet compiling; one path a line, # starts a comment).
# With "all" as $2 (mvn -Dstage.all) only build/left-out.txt is left out (files that stay out of
# the build for good, each with its reason), to see the remaining errors per file.
set -euo pipefail
shopt -s nullglob
root=$1; mode=${2:-}
cd "$root"
rm -rf target/staged-src && mkdir -p target
cp -al src/main/java target/staged-src
lists=(build/left-out.txt)
[ "$mode" = "all" ] || lists+=(build/staging/*.txt)
cat "${lists[@]}" | sed 's/#.*//; s/[[:space:]]*$//' | { grep -v '^$' || true; } \
    | sed 's|^src/main/java/||' | (cd target/staged-src && xargs -r rm -f)
echo "staged: $(find target/staged-src -type f | wc -l) source files"
