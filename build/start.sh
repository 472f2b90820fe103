#!/usr/bin/env bash
# Builds the app and starts it under Robolectric (com.hc.neo.host.AppHost) with the heater
# stand-in; the arguments, or standard input, are the person's commands.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/host.classpath >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
    -cp "target/test-classes:target/classes:$(cat target/host.classpath)" com.hc.neo.host.AppHost "$@"
