#!/usr/bin/env python3
"""Local stand-in for the version-check server.

The app fetches its version reply from the preference 更新地址, by default
http://127.0.0.1:8080/version.json. This script answers every GET on 127.0.0.1
with the JSON object {"verison": VERSION, "note": NOTE}.

    python3 stubs/update-server/serve.py [PORT] [VERSION] [NOTE]

PORT defaults to 8080, VERSION to 22.8.26 (the app's own, so no update is
offered) and NOTE to "". Stop it with Ctrl+C.
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
VERSION = sys.argv[2] if len(sys.argv) > 2 else "22.8.26"
NOTE = sys.argv[3] if len(sys.argv) > 3 else ""


class VersionReply(BaseHTTPRequestHandler):
    def do_GET(self):
        body = json.dumps({"verison": VERSION, "note": NOTE}, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    print("serving version %s on http://127.0.0.1:%d/version.json" % (VERSION, PORT), flush=True)
    HTTPServer(("127.0.0.1", PORT), VersionReply).serve_forever()
