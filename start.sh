#!/usr/bin/env bash
# Starts the program: the API stand-in with sample data, then MainActivity under Robolectric. Prints
# the texts of the first screen and saves its screenshot to target/start-screen.png.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -B -ntp -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false "$@" | grep -E '^(First screen|Screenshot):'
