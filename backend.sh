#!/usr/bin/env bash
# Starts the Parse back end that the app reads and writes, on this machine only: PostgreSQL on
# 127.0.0.1:54329 with its data in .pgdata/, then parse-server on http://localhost:1337/parse/
# with the application id and client key that MainActivity passes. Returns once the server
# answers; does nothing when it already does.
set -e
cd "$(dirname "$0")"
PG=/usr/lib/postgresql/15/bin
PORT=54329
health() { curl -sf http://localhost:1337/parse/health > /dev/null; }
health && exit 0
if [ ! -d .pgdata ]; then
    mkdir .pgdata
    chown postgres .pgdata
    runuser -u postgres -- $PG/initdb -D .pgdata -A trust -U postgres > /dev/null
fi
if ! runuser -u postgres -- $PG/pg_ctl -D .pgdata status > /dev/null; then
    runuser -u postgres -- $PG/pg_ctl -D .pgdata -l .pgdata/postgres.log -w \
        -o "-p $PORT -k /tmp -c listen_addresses=127.0.0.1" start > /dev/null
fi
$PG/psql -h 127.0.0.1 -p $PORT -U postgres -tAc "SELECT 1 FROM pg_database WHERE datname = 'maproad'" \
    | grep -q 1 || $PG/createdb -h 127.0.0.1 -p $PORT -U postgres maproad
nohup ./node_modules/.bin/parse-server --appId YOUR_PARSE_APPLICATION_ID \
    --clientKey YOUR_PARSE_CLIENT_KEY --masterKey maproad-local-master \
    --databaseURI "postgres://postgres@127.0.0.1:$PORT/maproad" \
    --allowClientClassCreation true --port 1337 > .pgdata/parse-server.log 2>&1 &
for i in $(seq 60); do
    health && exit 0
    sleep 1
done
echo "parse-server did not start; see .pgdata/parse-server.log" >&2
exit 1
