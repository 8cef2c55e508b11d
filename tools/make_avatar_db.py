#!/usr/bin/env python3
"""Makes src/main/assets/database/avatar.db, the avatars that ship with the app (Room opens it with
createFromAsset): 300 rows whose pictures are the placeholder images in src/main/assets/avatar."""
import os, sqlite3

OUT = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'assets', 'database', 'avatar.db')
IMAGES = 6
ROWS = 300

if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.execute('CREATE TABLE avatar (id INTEGER NOT NULL, img_url TEXT NOT NULL, video_url TEXT NOT NULL, PRIMARY KEY(id))')
for i in range(ROWS):
    url = 'file:///android_asset/avatar/a%d.png' % (i % IMAGES + 1)
    db.execute('INSERT INTO avatar (id, img_url, video_url) VALUES (?, ?, ?)', (i, url, url))
db.execute('PRAGMA user_version = 1')
db.commit()
db.close()
