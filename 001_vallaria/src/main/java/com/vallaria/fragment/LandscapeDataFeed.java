/*
 * Fills a list with a fixed in-memory cursor of nine identical rows, each drawn with the
 * list_item_whats_playing layout. The adapter is created in onActivityCreated, once the host
 * activity exists, and the list sits in the layout inflated in onCreateView.
 */
package com.vallaria.fragment;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallaria.R;

public class LandscapeDataFeed extends ListFragment {

    public LandscapeDataFeed() {
        super();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_datafeed, container, false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With empty from and to arrays the adapter binds no cursor column to a view, so every row
        // shows the item layout as inflated and the cursor only sets how many rows appear. Flag 0
        // registers no content observer.
        SimpleCursorAdapter simpleCursorAdapter = new SimpleCursorAdapter(getActivity(),
                                                                          R.layout.list_item_whats_playing,
                                                                          getCursor(),
                                                                          new String[]{},
                                                                          new int[]{},
                                                                          0);
        setListAdapter(simpleCursorAdapter);
    }

    private Cursor getCursor() {
        // Cursor adapters read row ids from the _id column, so it must be present.
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"_id", "titles"});
        matrixCursor.addRow(new String[]{"1", "aaaaaaa"});
        matrixCursor.addRow(new String[]{"1", "aaaaaaa"});
        matrixCursor.addRow(new String[]{"1", "aaaaaaa"});
        matrixCursor.addRow(new String[]{"1", "aaaaaaa"});
        matrixCursor.addRow(new String[]{"1", "aaaaaaa"});
        matrixCursor.addRow(new String[]{"1", "aaaaaaa"});
        matrixCursor.addRow(new String[]{"1", "aaaaaaa"});
        matrixCursor.addRow(new String[]{"1", "aaaaaaa"});
        matrixCursor.addRow(new String[]{"1", "aaaaaaa"});
        return matrixCursor;
    }
}
