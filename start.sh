#!/bin/sh
# The start command: builds, then runs the app under Robolectric and reads commands from standard
# input (see README). Options: --server-data DIR, --installed PKG[,PKG...], --storage DIR,
# --open CLASS, --process-text TEXT. Relative paths are taken from this checkout's folder.
set -e
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" host.AppLauncher "$@"
