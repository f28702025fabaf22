#!/usr/bin/env bash
# Builds the app and runs all tests. Installs the two Debian packages the build needs (aapt,
# android-framework-res) when they are missing. Extra arguments go to Maven.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -B -ntp test "$@"
