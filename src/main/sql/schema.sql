-- Tables the app's network calls read and write (NetworkDataRepositoryImpl holds the queries).
-- Dates are yyyy-MM-dd text, as the app formats them.

CREATE TABLE IF NOT EXISTS users (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    username TEXT NOT NULL UNIQUE,
    country_code TEXT,
    device_id TEXT,
    fcm_id TEXT
);

CREATE TABLE IF NOT EXISTS user_steps (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    username TEXT NOT NULL,
    steps INTEGER NOT NULL DEFAULT 0,
    date_time TEXT NOT NULL,
    UNIQUE (username, date_time)
);

CREATE TABLE IF NOT EXISTS challenges (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    name TEXT NOT NULL,
    description TEXT,
    challenge_type TEXT,
    target TEXT,
    start_time TEXT NOT NULL,
    end_time TEXT NOT NULL
);

CREATE TABLE IF NOT EXISTS challenge_members (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    challenge_id INTEGER NOT NULL REFERENCES challenges (id),
    username TEXT NOT NULL,
    is_admin INTEGER NOT NULL DEFAULT 0,
    UNIQUE (challenge_id, username)
);

-- status 0: sent and waiting; 1: accepted (sender_id is then the id of the accepted request).
CREATE TABLE IF NOT EXISTS challenge_requests (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    challenge_id INTEGER NOT NULL REFERENCES challenges (id),
    sender TEXT NOT NULL,
    receiver TEXT NOT NULL,
    sender_id INTEGER,
    status INTEGER NOT NULL DEFAULT 0
);
