#!/usr/bin/env bash
# Starts the program (README: "Start"): builds it when needed, then runs stubs/backend on 127.0.0.1
# and boots the app from its manifest on Robolectric, printing the first screen a user sees and
# saving it as target/start-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
if [ ! -e target/aars/unpacked ]; then
  bash build/test.sh >/dev/null
fi
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtest.redirect=false \
  2>&1 | grep -v '^\[' || true
