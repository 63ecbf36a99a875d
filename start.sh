#!/usr/bin/env bash
# The program's start: starts the stand-ins from stubs/ on 127.0.0.1 (backend, licence server, platforms, NetEase API, sync, recognition),
# points the app's settings at them and launches MainActivity under Robolectric (test class
# StartMain). Prints the screen's text and saves target/start-screen.png.
# Extra arguments go to Maven (e.g. `bash start.sh -o` offline).
set -euo pipefail
cd "$(dirname "$0")"
logs=$(mktemp -d)
java stubs/Backend.java 0 stubs/data/backend.json > "$logs/backend" 2>&1 &
backend=$!
java stubs/LicenseServer.java 0 > "$logs/licence" 2>&1 &
licence=$!
java stubs/Platform.java 0 stubs/data/catalogue.json > "$logs/platform" 2>&1 &
platform=$!
java stubs/NeteaseApi.java 0 stubs/data/catalogue.json > "$logs/netease" 2>&1 &
netease=$!
java stubs/PlaylistSync.java 0 > "$logs/sync" 2>&1 &
sync=$!
java stubs/Recognition.java 0 > "$logs/recognition" 2>&1 &
recognition=$!
trap 'kill $backend $licence $platform $netease $sync $recognition 2>/dev/null; rm -rf "$logs"' EXIT
url() { for _ in $(seq 100); do grep -o 'http://127.0.0.1:[0-9]*' "$1" && return; sleep 0.2; done; cat "$1" >&2; exit 1; }
backend_url=$(url "$logs/backend")
licence_url=$(url "$logs/licence")
platform_url=$(url "$logs/platform")
netease_url=$(url "$logs/netease")
sync_url=$(url "$logs/sync")
recognition_url=$(url "$logs/recognition")
echo "stand-ins: backend $backend_url, licence server $licence_url, platforms $platform_url, NetEase API $netease_url, sync $sync_url, recognition $recognition_url"
MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g}" mvn -B -ntp -q "$@" -Dtest=StartMain -Dsurefire.failIfNoSpecifiedTests=false \
    -Dmusic.backend.url="$backend_url" -Dmusic.license.url="$licence_url" -Dmusic.platform.url="$platform_url" -Dmusic.netease.url="$netease_url" \
    -Dmusic.sync.url="$sync_url" -Dmusic.recognition.url="$recognition_url" test > "$logs/mvn" 2>&1 \
    || { cat "$logs/mvn"; exit 1; }
cat target/start-screen.txt
