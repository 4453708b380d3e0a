#!/usr/bin/env bash
# Installs what the build needs, builds, and runs the tests (README: "Build and test").
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -e /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
# First call: fetch the AARs, unpack them and run aapt. The second sees their classes (the pom's
# "aar-classes" profile) and compiles everything anew, so no class keeps an old resource id.
mvn -B -q generate-sources
rm -rf target/classes target/test-classes
mvn -B test
