// Stand-in for the Firebase Realtime Database client: a read that could not be done.
package com.google.firebase.database;

public class DatabaseError {
    DatabaseError() {
    }
}
