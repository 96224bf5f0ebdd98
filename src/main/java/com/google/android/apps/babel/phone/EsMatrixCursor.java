package com.google.android.apps.babel.phone;

import android.database.MatrixCursor;

/**
 * The app's in-memory cursor: rows added with addRow, as the platform's MatrixCursor keeps them.
 */
public class EsMatrixCursor extends MatrixCursor {

    public EsMatrixCursor(String[] columnNames) {
        super(columnNames);
    }

    public EsMatrixCursor(String[] columnNames, int initialCapacity) {
        super(columnNames, initialCapacity);
    }
}
